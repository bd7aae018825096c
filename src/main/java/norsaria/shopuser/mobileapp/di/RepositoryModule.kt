package norsaria.shopuser.mobileapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.retrofit.BaseRetrofitService
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.room.dao.BoilerplateDao
import norsaria.shopuser.mobileapp.room.dao.OrderDao
import norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateRepository
import norsaria.shopuser.mobileapp.ui.customer.CustomerRepository
import norsaria.shopuser.mobileapp.ui.intro.IntroRepository
import norsaria.shopuser.mobileapp.ui.main.MainRepository
import norsaria.shopuser.mobileapp.ui.main.fragment.order.OrderRepository
import norsaria.shopuser.mobileapp.ui.main.fragment.report.ReportRepository
import norsaria.shopuser.mobileapp.ui.message.MessageRepository
import norsaria.shopuser.mobileapp.ui.notice.NoticeRepository
import norsaria.shopuser.mobileapp.ui.oneclick.OneClickRepository

@InstallIn(ViewModelComponent::class)
@Module
object RepositoryModule {
    @ViewModelScoped
    @Provides
    fun provideBoilerplateRepository(boilerplateDao: BoilerplateDao, preferencesService: PreferencesService, retrofitRepository: RetrofitRepository) =
        BoilerplateRepository(boilerplateDao, preferencesService, retrofitRepository)

    @ViewModelScoped
    @Provides
    fun provideCustomerRepository(preferencesService: PreferencesService, retrofitRepository: RetrofitRepository) =
        CustomerRepository(preferencesService, retrofitRepository)

    @ViewModelScoped
    @Provides
    fun provideMessageDetailRepository(boilerplateDao: BoilerplateDao, preferencesService: PreferencesService, retrofitRepository: RetrofitRepository) =
        MessageRepository(boilerplateDao, preferencesService, retrofitRepository)

    @ViewModelScoped
    @Provides
    fun provideNoticeRepository(preferencesService: PreferencesService, retrofitRepository: RetrofitRepository) =
        NoticeRepository(preferencesService, retrofitRepository)

    @ViewModelScoped
    @Provides
    fun provideOneClickRepository(preferencesService: PreferencesService, retrofitRepository: RetrofitRepository) =
        OneClickRepository(preferencesService, retrofitRepository)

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
