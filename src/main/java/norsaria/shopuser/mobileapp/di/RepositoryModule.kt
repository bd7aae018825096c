package norsaria.shopuser.mobileapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.room.dao.BoilerplateDao
import norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateRepository
import norsaria.shopuser.mobileapp.ui.customer.CustomerRepository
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
}
