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
import norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateRepository
import norsaria.shopuser.mobileapp.ui.customer.CustomerRepository
import norsaria.shopuser.mobileapp.ui.message.MessageRepository
import norsaria.shopuser.mobileapp.ui.notice.NoticeRepository
import norsaria.shopuser.mobileapp.ui.oneclick.OneClickRepository
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailRepository
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderSelfCardPayRepository
import norsaria.shopuser.mobileapp.ui.pay.CardPayResultRepository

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
