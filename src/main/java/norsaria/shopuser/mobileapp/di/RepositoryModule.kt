package norsaria.shopuser.mobileapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.room.dao.BoilerplateDao
import norsaria.shopuser.mobileapp.room.dao.OrderCardPayResultDao
import norsaria.shopuser.mobileapp.room.dao.OrderDao
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailRepository
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderSelfCardPayRepository
import norsaria.shopuser.mobileapp.ui.pay.CardPayResultRepository

@InstallIn(ViewModelComponent::class)
@Module
object RepositoryModule {
    @ViewModelScoped
    @Provides
    fun provideCardPayResultRepository(cardPayDao: OrderCardPayResultDao, preferencesService: PreferencesService, retrofitRepository: RetrofitRepository) =
        CardPayResultRepository(cardPayDao, preferencesService, retrofitRepository)

    @ViewModelScoped
    @Provides
    fun provideOrderDetailRepository(orderDao: OrderDao, boilerplateDao: BoilerplateDao, preferencesService: PreferencesService, retrofitRepository: RetrofitRepository) =
        OrderDetailRepository(orderDao, boilerplateDao, preferencesService, retrofitRepository)

    @ViewModelScoped
    @Provides
    fun provideOrderSelfCardPayRepository(preferencesService: PreferencesService, retrofitRepository: RetrofitRepository) =
        OrderSelfCardPayRepository(preferencesService, retrofitRepository)
}
