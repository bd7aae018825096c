package norsaria.shopuser.mobileapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.retrofit.BaseRetrofitService
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.room.dao.OrderDao
import norsaria.shopuser.mobileapp.ui.intro.IntroRepository
import norsaria.shopuser.mobileapp.ui.main.MainRepository
import norsaria.shopuser.mobileapp.ui.main.fragment.order.OrderRepository
import norsaria.shopuser.mobileapp.ui.main.fragment.report.ReportRepository

@InstallIn(ViewModelComponent::class)
@Module
object RepositoryModule {
    @ViewModelScoped
    @Provides
    fun provideIntroRepository(preferencesService: PreferencesService, baseRetrofitService: BaseRetrofitService, retrofitRepository: RetrofitRepository): IntroRepository =
        IntroRepository(preferencesService, baseRetrofitService, retrofitRepository)

    @ViewModelScoped
    @Provides
    fun provideMainRepository(preferencesService: PreferencesService, retrofitRepository: RetrofitRepository): MainRepository =
        MainRepository(preferencesService, retrofitRepository)

    @ViewModelScoped
    @Provides
    fun provideOrderRepository(orderDao: OrderDao, preferencesService: PreferencesService, retrofitRepository: RetrofitRepository): OrderRepository =
        OrderRepository(orderDao, preferencesService, retrofitRepository)

    @ViewModelScoped
    @Provides
    fun provideReportRepository(preferencesService: PreferencesService, retrofitRepository: RetrofitRepository): ReportRepository =
        ReportRepository(preferencesService, retrofitRepository)
}
