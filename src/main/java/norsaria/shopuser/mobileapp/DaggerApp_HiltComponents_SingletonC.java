/*
 * Builds the app's dependency graph as a tree of nested components: a singleton root created from
 * an ApplicationContextModule, an activity-retained child, and beneath that activity, fragment,
 * view and view-model components, with a service component attached directly to the root. Each
 * component keeps references to all of its ancestors. It answers a request either from its own
 * providers or by reading an ancestor's provider fields, so the database, preferences, network
 * stack and sound services are created once and shared by every lower scope. Every provider is a
 * SwitchingProvider that maps an integer id to one construction expression. Providers wrapped in
 * DoubleCheck keep their first result for the life of their component, while bare ones build a
 * fresh object on every get(). A builder must receive its required input before build(), and a
 * child component is reached only through a builder method on its parent.
 */
package norsaria.shopuser.mobileapp;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import norsaria.shopuser.mobileapp.datastore.PrefDataStoreService;
import norsaria.shopuser.mobileapp.datastore.PreferencesService;
import norsaria.shopuser.mobileapp.datastore.ProtoDataStoreService;
import norsaria.shopuser.mobileapp.di.ActivityModule;
import norsaria.shopuser.mobileapp.di.ActivityModule_ProvideStackActivityUtilFactory;
import norsaria.shopuser.mobileapp.di.DataStoreModule;
import norsaria.shopuser.mobileapp.di.DataStoreModule_ProvidePrefDataStoreFactory;
import norsaria.shopuser.mobileapp.di.DataStoreModule_ProvidePreferencesFactory;
import norsaria.shopuser.mobileapp.di.DataStoreModule_ProvidesProtoDataStoreFactory;
import norsaria.shopuser.mobileapp.di.DatabaseModule;
import norsaria.shopuser.mobileapp.di.DatabaseModule_ProvideBoilerplateDaoFactory;
import norsaria.shopuser.mobileapp.di.DatabaseModule_ProvideDatabaseFactory;
import norsaria.shopuser.mobileapp.di.DatabaseModule_ProvideOrderDaoFactory;
import norsaria.shopuser.mobileapp.di.DatabaseModule_ProvidePaymentResultDaoFactory;
import norsaria.shopuser.mobileapp.di.DispatcherModule;
import norsaria.shopuser.mobileapp.di.DispatcherModule_ProvideDefaultContextFactory;
import norsaria.shopuser.mobileapp.di.DispatcherModule_ProvideIoContextFactory;
import norsaria.shopuser.mobileapp.di.DispatcherModule_ProvideMainContextFactory;
import norsaria.shopuser.mobileapp.di.NetworkModule;
import norsaria.shopuser.mobileapp.di.NetworkModule_ProvideBaseApiServiceFactory;
import norsaria.shopuser.mobileapp.di.NetworkModule_ProvideOkHttpClientFactory;
import norsaria.shopuser.mobileapp.di.NetworkModule_ProvideRetroRepositoryFactory;
import norsaria.shopuser.mobileapp.di.NetworkModule_ProvideRetrofitFactory;
import norsaria.shopuser.mobileapp.di.NetworkModule_ProvideSocketFactoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideBoilerplateRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideCardPayResultRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideCashPointListRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideChargeRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideCustomerRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideIntroRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideMainRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideMapRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideMessageDetailRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideMyInfoRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideNoticeRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideOneClickRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideOrderDetailRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideOrderRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideOrderSelfCardPayRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideReportRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideSetupRepositoryFactory;
import norsaria.shopuser.mobileapp.di.RepositoryModule_ProvideWithdrawRepositoryFactory;
import norsaria.shopuser.mobileapp.di.ResourcesModule;
import norsaria.shopuser.mobileapp.di.ResourcesModule_ProvideResourcesContextFactory;
import norsaria.shopuser.mobileapp.di.ServiceModule_ProvideActivityPendingIntentFactory;
import norsaria.shopuser.mobileapp.di.ServiceModule_ProvideBaseNotificationBuilderFactory;
import norsaria.shopuser.mobileapp.di.ServiceModule_ProvideServiceRepositoryFactory;
import norsaria.shopuser.mobileapp.di.SoundPlayModule;
import norsaria.shopuser.mobileapp.di.SoundPlayModule_ProvideSoundPlayFactory;
import norsaria.shopuser.mobileapp.di.SoundPlayModule_ProvideTtsPlayFactory;
import norsaria.shopuser.mobileapp.event.ActivityStackService;
import norsaria.shopuser.mobileapp.resources.ResourceContextService;
import norsaria.shopuser.mobileapp.retrofit.BaseRetrofitService;
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository;
import norsaria.shopuser.mobileapp.room.AppDatabase;
import norsaria.shopuser.mobileapp.room.dao.BoilerplateDao;
import norsaria.shopuser.mobileapp.room.dao.OrderCardPayResultDao;
import norsaria.shopuser.mobileapp.room.dao.OrderDao;
import norsaria.shopuser.mobileapp.service.MyService;
import norsaria.shopuser.mobileapp.service.MyService_MembersInjector;
import norsaria.shopuser.mobileapp.service.ServiceRepository;
import norsaria.shopuser.mobileapp.socket.GetSocketContractUseCase;
import norsaria.shopuser.mobileapp.socket.SocketFactory;
import norsaria.shopuser.mobileapp.sound.SoundPlayService;
import norsaria.shopuser.mobileapp.sound.TtsPlayService;
import norsaria.shopuser.mobileapp.ui.Empty;
import norsaria.shopuser.mobileapp.ui.Empty_MembersInjector;
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity_MembersInjector;
import norsaria.shopuser.mobileapp.ui.base.BaseBindingFragment_MembersInjector;
import norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateActivity;
import norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateRepository;
import norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateViewModel;
import norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.cash.CashMisuListActivity;
import norsaria.shopuser.mobileapp.ui.cash.CashMisuListViewModel;
import norsaria.shopuser.mobileapp.ui.cash.CashMisuListViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.cash.CashPointListActivity;
import norsaria.shopuser.mobileapp.ui.cash.CashPointListRepository;
import norsaria.shopuser.mobileapp.ui.cash.CashPointListViewModel;
import norsaria.shopuser.mobileapp.ui.cash.CashPointListViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.cash.fragment.ChargeFragment;
import norsaria.shopuser.mobileapp.ui.cash.fragment.DepositFragment;
import norsaria.shopuser.mobileapp.ui.charge.CardChargeActivity;
import norsaria.shopuser.mobileapp.ui.charge.ChargeActivity;
import norsaria.shopuser.mobileapp.ui.charge.ChargeRepository;
import norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel;
import norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.charge.fragment.LetspamFragment;
import norsaria.shopuser.mobileapp.ui.charge.fragment.NhnKcpPayFragment;
import norsaria.shopuser.mobileapp.ui.charge.fragment.WelcomePayFragment;
import norsaria.shopuser.mobileapp.ui.customer.CustomerListActivity;
import norsaria.shopuser.mobileapp.ui.customer.CustomerListViewModel;
import norsaria.shopuser.mobileapp.ui.customer.CustomerListViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.customer.CustomerRepository;
import norsaria.shopuser.mobileapp.ui.customer.CustomerSaveActivity;
import norsaria.shopuser.mobileapp.ui.customer.CustomerSaveViewModel;
import norsaria.shopuser.mobileapp.ui.customer.CustomerSaveViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.intro.IntroActivity;
import norsaria.shopuser.mobileapp.ui.intro.IntroRepository;
import norsaria.shopuser.mobileapp.ui.intro.IntroViewModel;
import norsaria.shopuser.mobileapp.ui.intro.IntroViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.main.MainActivity;
import norsaria.shopuser.mobileapp.ui.main.MainRepository;
import norsaria.shopuser.mobileapp.ui.main.MainViewModel;
import norsaria.shopuser.mobileapp.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.main.fragment.order.OrderListFragment;
import norsaria.shopuser.mobileapp.ui.main.fragment.order.OrderRepository;
import norsaria.shopuser.mobileapp.ui.main.fragment.report.ReportListFragment;
import norsaria.shopuser.mobileapp.ui.main.fragment.report.ReportRepository;
import norsaria.shopuser.mobileapp.ui.map.MapActivity;
import norsaria.shopuser.mobileapp.ui.map.MapRepository;
import norsaria.shopuser.mobileapp.ui.map.MapViewModel;
import norsaria.shopuser.mobileapp.ui.map.MapViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.map.fragment.KakaoMapFragment;
import norsaria.shopuser.mobileapp.ui.map.fragment.NaverMapFragment;
import norsaria.shopuser.mobileapp.ui.map.fragment.TMapFragment;
import norsaria.shopuser.mobileapp.ui.message.MessageDetailActivity;
import norsaria.shopuser.mobileapp.ui.message.MessageDetailViewModel;
import norsaria.shopuser.mobileapp.ui.message.MessageDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.message.MessageListActivity;
import norsaria.shopuser.mobileapp.ui.message.MessageListViewModel;
import norsaria.shopuser.mobileapp.ui.message.MessageListViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.message.MessageRepository;
import norsaria.shopuser.mobileapp.ui.message.MessageSendActivity;
import norsaria.shopuser.mobileapp.ui.message.MessageSendViewModel;
import norsaria.shopuser.mobileapp.ui.message.MessageSendViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.notice.NoticeDetailActivity;
import norsaria.shopuser.mobileapp.ui.notice.NoticeDetailViewModel;
import norsaria.shopuser.mobileapp.ui.notice.NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.notice.NoticeListActivity;
import norsaria.shopuser.mobileapp.ui.notice.NoticeListViewModel;
import norsaria.shopuser.mobileapp.ui.notice.NoticeListViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.notice.NoticeRepository;
import norsaria.shopuser.mobileapp.ui.oneclick.OneClickActivity;
import norsaria.shopuser.mobileapp.ui.oneclick.OneClickRepository;
import norsaria.shopuser.mobileapp.ui.oneclick.OneClickViewModel;
import norsaria.shopuser.mobileapp.ui.oneclick.OneClickViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailActivity;
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailRepository;
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel;
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderSelfCardPayActivity;
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderSelfCardPayRepository;
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderSelfCardPayViewModel;
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderSelfCardPayViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.pay.CardPayResultRepository;
import norsaria.shopuser.mobileapp.ui.pay.CardPayResultViewModel;
import norsaria.shopuser.mobileapp.ui.pay.CardPayResultViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.pay.ResultActivity;
import norsaria.shopuser.mobileapp.ui.permission.PermissionCheck;
import norsaria.shopuser.mobileapp.ui.permission.PermissionCheckViewModel;
import norsaria.shopuser.mobileapp.ui.permission.PermissionCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.receipt.ReceiptActivity;
import norsaria.shopuser.mobileapp.ui.receipt.ReceiptViewModel;
import norsaria.shopuser.mobileapp.ui.receipt.ReceiptViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.setup.SetupActivity;
import norsaria.shopuser.mobileapp.ui.setup.SetupRepository;
import norsaria.shopuser.mobileapp.ui.setup.SetupViewModel;
import norsaria.shopuser.mobileapp.ui.setup.SetupViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.splash.SplashActivity;
import norsaria.shopuser.mobileapp.ui.splash.SplashViewModel;
import norsaria.shopuser.mobileapp.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.user.MyInfoActivity;
import norsaria.shopuser.mobileapp.ui.user.MyInfoRepository;
import norsaria.shopuser.mobileapp.ui.user.MyInfoViewModel;
import norsaria.shopuser.mobileapp.ui.user.MyInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.withdraw.WithdrawActivity;
import norsaria.shopuser.mobileapp.ui.withdraw.WithdrawRepository;
import norsaria.shopuser.mobileapp.ui.withdraw.WithdrawViewModel;
import norsaria.shopuser.mobileapp.ui.withdraw.WithdrawViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.shopuser.mobileapp.ui.withdraw.fragment.WithdrawListFragment;
import norsaria.shopuser.mobileapp.ui.withdraw.fragment.WithdrawRequestFragment;

/**
 * The outer class is never instantiated, because its constructor is private; it only groups the
 * nested builders and component implementations. Callers reach the graph through builder(), and
 * every other component is created from a SingletonComponentImpl obtained from that builder.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call. Two builders share nothing, so two build() calls give two
  // independent roots, each with its own cached database, data stores and network objects.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single module instance the root needs. Only applicationContextModule is stored.
  // The other setters check the argument for null and then drop it, because every other module in
  // this graph is reached through static factory calls that take no module instance.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called. build() refuses to continue while it
     * is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Throws NullPointerException on null and otherwise has no effect: the module is neither
     * stored nor passed on, so the built graph is the same whether or not this is called. The
     * dataStore, database, dispatcher, network, resources and sound setters below behave
     * identically.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * This is the only setter whose argument is kept. The context it wraps feeds the database,
     * both data stores, the resource, sound and TTS services, and the service's notification and
     * pending-intent cases. If it is called twice, the last module wins.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Deprecated
    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    /**
     * Like the other dropped-module setters, this one only rejects null.
     * getDisableFragmentGetContextFix in the root always returns an empty set no matter what is
     * passed here.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder resourcesModule(ResourcesModule resourcesModule) {
      Preconditions.checkNotNull(resourcesModule);
      return this;
    }

    @Deprecated
    public Builder soundPlayModule(SoundPlayModule soundPlayModule) {
      Preconditions.checkNotNull(soundPlayModule);
      return this;
    }

    /**
     * Throws IllegalStateException when applicationContextModule was never set, before any
     * component object exists. Construction only creates provider wrappers, so no database, data
     * store or network object exists yet when this returns; each is built on its first get().
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonComponentImpl(applicationContextModule);
    }
  }

  // Creates the activity-retained child of a root. It takes no input besides the root, so build()
  // cannot fail, and each call makes a new retained component with its own cached lifecycle
  // object.
  private static final class ActivityRetainedComponentBuilder2 implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private ActivityRetainedComponentBuilder2(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedComponentImpl(singletonComponentImpl);
    }
  }

  // Creates one ActivityComponentImpl per activity, bound to the root and to a particular retained
  // component. The activity must be supplied before build().
  private static final class ActivityComponentBuilder2 implements App_HiltComponents.ActivityC.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Null until activity() is called. build() throws IllegalStateException if it is still null.
     */
    private Activity activity;

    private ActivityComponentBuilder2(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Rejects null with NullPointerException at the point of the call, not at build(), and returns
     * this so the call can be chained.
     */
    @Override
    public ActivityComponentBuilder2 activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  // Creates a fragment component. It carries all three ancestors so that the result can read root
  // singletons for field injection and can delegate its ViewModel factory to the enclosing
  // activity component.
  private static final class FragmentComponentBuilder2 implements App_HiltComponents.FragmentC.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Required input: build() throws IllegalStateException if fragment() was never called with a
     * non-null fragment.
     */
    private Fragment fragment;

    private FragmentComponentBuilder2(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder2 fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is passed down here but not retained by FragmentComponentImpl; only the
      // ancestor references are stored there.
      return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  // Creates a view component for a view that belongs to a fragment, so it needs all four
  // ancestors, the fragment component included, plus the view itself.
  private static final class ViewWithFragmentComponentBuilder2 implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private View view;

    private ViewWithFragmentComponentBuilder2(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder2 view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // The view is the only required input. A missing view fails here with IllegalStateException
      // rather than later inside the component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
    }
  }

  // Creates a view component for a view attached directly to an activity. It carries no fragment
  // component, unlike ViewWithFragmentComponentBuilder2.
  private static final class ViewComponentBuilder2 implements App_HiltComponents.ViewC.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private View view;

    private ViewComponentBuilder2(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ViewComponentBuilder2 view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, view);
    }
  }

  // Builds a ViewModelComponentImpl under the retained component rather than under an activity
  // component, so the ViewModels and repositories it creates never hold an activity-scoped
  // component. Two inputs are required, and both are checked in build().
  private static final class ViewModelComponentBuilder2 implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Must be set before build(). build() checks it before the lifecycle, so when both are missing
     * the IllegalStateException names SavedStateHandle.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Second required input. It is checked only after savedStateHandle passes, so a missing
     * lifecycle is reported only once the handle has been set.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder2(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder2 savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder2 viewModelLifecycle(
        ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Both inputs are passed to the component constructor, which hands them to initialize(). A
      // new builder, and so a new component with fresh repository caches, is made for each factory
      // request from ActivityComponentImpl.
      return new ViewModelComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Creates the component for a Service directly under the root. It has no retained or activity
  // ancestor, so service objects can depend only on root singletons and on their own three
  // providers.
  private static final class ServiceComponentBuilder2 implements App_HiltComponents.ServiceC.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private Service service;

    private ServiceComponentBuilder2(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ServiceComponentBuilder2 service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called. Otherwise it returns a fresh
      // ServiceComponentImpl whose notification builder, pending intent and repository caches
      // start empty.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonComponentImpl, service);
    }
  }

  // Root of the graph. It holds 17 DoubleCheck providers (ids 0 to 16), each caching one shared
  // object for as long as this component lives, plus three uncached helpers that compute coroutine
  // contexts. Every lower component reads these fields directly, which is how a DAO or
  // PreferencesService injected into an activity is the same instance a ViewModel or the service
  // receives.
  private static final class SingletonComponentImpl extends App_HiltComponents.SingletonC {
    /**
     * Kept so that the cases needing an Android context can call
     * ApplicationContextModule_ProvideContextFactory.provideContext with it: cases 2, 5, 6, 9, 13
     * and 14 here, and cases 0 and 1 in the service component.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * An alias for this, passed to every SwitchingProvider so that get() can reach sibling
     * provider fields and helper methods when it runs, not when the provider is created.
     */
    private final SingletonComponentImpl singletonComponentImpl = this;

    /**
     * Id 0, built with no inputs. It is the sole argument of all three coroutine-context helpers
     * and is injected into every activity, ViewModel and the service, so it is usually the first
     * object the graph builds.
     */
    private Provider<ActivityStackService> activityStackServiceProvider;

    /**
     * Id 1. Its case reads appDatabaseProvider, so the first OrderDao request also builds the
     * database. Activities, SplashViewModel, several repositories and the service repository all
     * share this one DAO.
     */
    private Provider<OrderDao> orderDaoProvider;

    /**
     * Id 2. It is built from the application context on the first DAO request, and the three DAO
     * providers (ids 1, 3 and 8) all draw from this single cached database.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<BoilerplateDao> boilerplateDaoProvider;

    /**
     * Id 5. It needs only the application context and is consumed only by case 4, which builds
     * PreferencesService.
     */
    private Provider<PrefDataStoreService> prefDataStoreServiceProvider;

    /**
     * Id 6. It needs the application context and ioContext(), so creating it also creates the
     * ActivityStackService (id 0) if that does not exist yet.
     */
    private Provider<ProtoDataStoreService> protoDataStoreServiceProvider;

    /**
     * Id 4. Almost every repository, ViewModel and the service read this provider. Its first get()
     * pulls in ids 5 and 6 and, through ioContext(), id 0.
     */
    private Provider<PreferencesService> preferencesServiceProvider;

    /**
     * Id 7. It depends only on PreferencesService, not on the Retrofit or OkHttpClient objects
     * below. Nearly every repository receives it.
     */
    private Provider<RetrofitRepository> retrofitRepositoryProvider;

    private Provider<OrderCardPayResultDao> orderCardPayResultDaoProvider;

    /**
     * Id 9. It is built from the application context and passed to the ViewModels whose
     * constructors take a ResourceContextService.
     */
    private Provider<ResourceContextService> resourceContextServiceProvider;

    /**
     * Id 10, the top of a three-step chain: BaseRetrofitService needs Retrofit (id 11), which
     * needs OkHttpClient (id 12). In this graph only IntroRepository (view-model case 13) asks for
     * it, so the chain stays unbuilt until that repository is created.
     */
    private Provider<BaseRetrofitService> baseRetrofitServiceProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Id 13. It takes the context, PreferencesService and ioContext(), and is shared by
     * MainViewModel, the message and notice detail ViewModels, SetupViewModel and the service
     * repository.
     */
    private Provider<SoundPlayService> soundPlayServiceProvider;

    /**
     * Id 14. It has the same three inputs as the sound service and is consumed by MainViewModel
     * and the service repository.
     */
    private Provider<TtsPlayService> ttsPlayServiceProvider;

    /**
     * Id 15. It wraps the cached SocketFactory (id 16) and is injected only into MyService.
     */
    private Provider<GetSocketContractUseCase> getSocketContractUseCaseProvider;

    private Provider<SocketFactory> socketFactoryProvider;

    /**
     * The module field is final and is set before initialize(). initialize() only creates provider
     * wrappers and never calls get(), so constructing the root runs no factory code at all.
     */
    private SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached: each call runs the dispatcher module's factory again with the shared
     * ActivityStackService, so whether two callers get the same context object is decided inside
     * that module. In this graph it is used only for MyService's default context.
     */
    private CoroutineContext defaultContext() {
      return DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext(activityStackServiceProvider.get());
    }

    /**
     * Uncached like defaultContext(). It is called for PreferencesService, the proto data store,
     * the sound and TTS services, every ViewModel except none, each fragment and the service, so
     * the dispatcher factory runs once per such injection.
     */
    private CoroutineContext ioContext() {
      return DispatcherModule_ProvideIoContextFactory.provideIoContext(activityStackServiceProvider.get());
    }

    /**
     * Uncached. It is used by every ViewModel, every fragment and MyService, always alongside
     * ioContext(). Because both helpers return CoroutineContext, a constructor that swapped their
     * positions would still compile.
     */
    private CoroutineContext mainContext() {
      return DispatcherModule_ProvideMainContextFactory.provideMainContext(activityStackServiceProvider.get());
    }

    /**
     * The assignment order follows dependencies (ids 5 and 6 before 4, then 12, 11, 10, and 16
     * before 15), but correctness does not depend on it: each SwitchingProvider reads sibling
     * fields only inside get(), so all that matters is that every field is set before the first
     * get(). Adding a binding means adding a field here, a new unused id, and a matching case in
     * SwitchingProvider.get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // With DoubleCheck, the first get() runs the switch case and later calls return that same
      // object under a lock for the life of this root. If case 0 throws, nothing is cached, and
      // the next get() tries again.
      this.activityStackServiceProvider = DoubleCheck.provider(new SwitchingProvider<ActivityStackService>(singletonComponentImpl, 0));
      this.orderDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderDao>(singletonComponentImpl, 1));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonComponentImpl, 2));
      this.boilerplateDaoProvider = DoubleCheck.provider(new SwitchingProvider<BoilerplateDao>(singletonComponentImpl, 3));
      this.prefDataStoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<PrefDataStoreService>(singletonComponentImpl, 5));
      this.protoDataStoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProtoDataStoreService>(singletonComponentImpl, 6));
      // Assigned after ids 5 and 6 even though its own id is 4. The id only selects the switch
      // case and carries no ordering meaning.
      this.preferencesServiceProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesService>(singletonComponentImpl, 4));
      this.retrofitRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitRepository>(singletonComponentImpl, 7));
      this.orderCardPayResultDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderCardPayResultDao>(singletonComponentImpl, 8));
      this.resourceContextServiceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceContextService>(singletonComponentImpl, 9));
      // The network chain is assigned bottom-up: OkHttpClient, then Retrofit, then
      // BaseRetrofitService. The lazy field reads in get() would work in any order.
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonComponentImpl, 12));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponentImpl, 11));
      this.baseRetrofitServiceProvider = DoubleCheck.provider(new SwitchingProvider<BaseRetrofitService>(singletonComponentImpl, 10));
      this.soundPlayServiceProvider = DoubleCheck.provider(new SwitchingProvider<SoundPlayService>(singletonComponentImpl, 13));
      this.ttsPlayServiceProvider = DoubleCheck.provider(new SwitchingProvider<TtsPlayService>(singletonComponentImpl, 14));
      // SocketFactory (16) is assigned before the use case (15) that wraps it. As with the network
      // chain, this is ordering by dependency, not a requirement.
      this.socketFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SocketFactory>(singletonComponentImpl, 16));
      this.getSocketContractUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetSocketContractUseCase>(singletonComponentImpl, 15));
    }

    /**
     * App receives nothing from this component. The method exists because the component type
     * declares it, and it returns without touching the instance.
     */
    @Override
    public void injectApp(App app) {
    }

    /**
     * Always returns a new empty set, so this graph contributes no values to this flag. The null
     * check in the dropped fix-module setter has no influence on the result.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call creates a new builder that shares this root. Every retained component built from
     * it therefore sees the same singletons but has its own lifecycle provider.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder2(singletonComponentImpl);
    }

    /**
     * Returns a builder bound to this root. Each service built through it gets fresh
     * service-scoped caches but the same root singletons.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder2(singletonComponentImpl);
    }

    /**
     * A single class serves all 17 root bindings: the id chosen in initialize() selects one case,
     * and the unchecked (T) cast is valid only because each field is declared with the type its id
     * builds. Because of erasure, a mismatched id would not fail in this method; a
     * ClassCastException would appear later, where the caller uses the value as its declared type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases are evaluated only when a DoubleCheck wrapper calls get() for the first time.
        // Nested .get() calls inside a case build, or fetch from cache, whatever that case depends
        // on, so one request can cascade through several ids.
        switch (id) {
          case 0: // norsaria.shopuser.mobileapp.event.ActivityStackService
          // Takes no inputs. Because ioContext(), mainContext() and defaultContext() all call this
          // provider, it is a leaf of nearly every chain in the graph.
          return (T) ActivityModule_ProvideStackActivityUtilFactory.provideStackActivityUtil();

          case 1: // norsaria.shopuser.mobileapp.room.dao.OrderDao
          // Requests the database through its cached provider. On the very first DAO request, this
          // line triggers case 2, and later DAO cases reuse that database.
          return (T) DatabaseModule_ProvideOrderDaoFactory.provideOrderDao(singletonComponentImpl.appDatabaseProvider.get());

          case 2: // norsaria.shopuser.mobileapp.room.AppDatabase
          // The context comes from the stored module on each call, but this case runs only once,
          // because its provider is DoubleCheck-wrapped.
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));

          case 3: // norsaria.shopuser.mobileapp.room.dao.BoilerplateDao
          return (T) DatabaseModule_ProvideBoilerplateDaoFactory.provideBoilerplateDao(singletonComponentImpl.appDatabaseProvider.get());

          case 4: // norsaria.shopuser.mobileapp.datastore.PreferencesService
          // Worked trace of a first request: case 4 calls id 5 (built from the context), then id
          // 6, which itself calls ioContext() and so builds id 0. It then calls ioContext() again
          // for its own third argument. After this, all four objects are cached and later requests
          // for PreferencesService return immediately.
          return (T) DataStoreModule_ProvidePreferencesFactory.providePreferences(singletonComponentImpl.prefDataStoreServiceProvider.get(), singletonComponentImpl.protoDataStoreServiceProvider.get(), singletonComponentImpl.ioContext());

          case 5: // norsaria.shopuser.mobileapp.datastore.PrefDataStoreService
          return (T) DataStoreModule_ProvidePrefDataStoreFactory.providePrefDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));

          case 6: // norsaria.shopuser.mobileapp.datastore.ProtoDataStoreService
          // The proto data store is the only data store that receives a coroutine context. Its
          // first build therefore also creates the ActivityStackService.
          return (T) DataStoreModule_ProvidesProtoDataStoreFactory.providesProtoDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), singletonComponentImpl.ioContext());

          case 7: // norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
          // The repository receives only PreferencesService. None of the Retrofit, OkHttpClient or
          // BaseRetrofitService objects is passed to it here, so building it does not start the
          // network chain of ids 10 to 12.
          return (T) NetworkModule_ProvideRetroRepositoryFactory.provideRetroRepository(singletonComponentImpl.preferencesServiceProvider.get());

          case 8: // norsaria.shopuser.mobileapp.room.dao.OrderCardPayResultDao
          // The third DAO drawn from the same cached database. MainViewModel also receives this
          // DAO directly, alongside the card-pay result repository that wraps it.
          return (T) DatabaseModule_ProvidePaymentResultDaoFactory.providePaymentResultDao(singletonComponentImpl.appDatabaseProvider.get());

          case 9: // norsaria.shopuser.mobileapp.resources.ResourceContextService
          // Built once from the application context. It serves the ViewModels that show or format
          // resources, such as case 2, 7, 11 and 12 in the view-model provider.
          return (T) ResourcesModule_ProvideResourcesContextFactory.provideResourcesContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));

          case 10: // norsaria.shopuser.mobileapp.retrofit.BaseRetrofitService
          // First request trace: case 10 asks for id 11, which asks for id 12. All three are then
          // cached, so a second IntroRepository built in another view-model component reuses the
          // same BaseRetrofitService.
          return (T) NetworkModule_ProvideBaseApiServiceFactory.provideBaseApiService(singletonComponentImpl.retrofitProvider.get());

          case 11: // retrofit2.Retrofit
          // Wraps the cached OkHttpClient. It is never requested directly by anything in this
          // graph except case 10.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonComponentImpl.okHttpClientProvider.get());

          case 12: // okhttp3.OkHttpClient
          // Takes no inputs. It is the bottom of the network chain and is built only when Retrofit
          // is first requested.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient();

          case 13: // norsaria.shopuser.mobileapp.sound.SoundPlayService
          // The first sound-service build pulls in PreferencesService (and with it ids 5, 6 and 0)
          // if those do not exist yet. The ioContext() call runs the dispatcher factory once more.
          return (T) SoundPlayModule_ProvideSoundPlayFactory.provideSoundPlay(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext());

          case 14: // norsaria.shopuser.mobileapp.sound.TtsPlayService
          // Same inputs and cascade as case 13. The sound and TTS services are separate cached
          // objects even though they share these dependencies.
          return (T) SoundPlayModule_ProvideTtsPlayFactory.provideTtsPlay(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext());

          case 15: // norsaria.shopuser.mobileapp.socket.GetSocketContractUseCase
          // Built through its constructor rather than a module method. It receives the cached
          // SocketFactory, so every MyService instance gets the same use case and factory.
          return (T) new GetSocketContractUseCase(singletonComponentImpl.socketFactoryProvider.get());

          case 16: // norsaria.shopuser.mobileapp.socket.SocketFactory
          // No inputs. It is built the first time the use case in case 15 is requested.
          return (T) NetworkModule_ProvideSocketFactoryFactory.provideSocketFactory();

          // Reached only when an id without a case was passed to the constructor. The error
          // message is the numeric id, which points to the missing case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Middle layer between the root and the activity and view-model components. It holds one cached
  // lifecycle object and hands out activity builders that share both it and the root.
  private static final class ActivityRetainedComponentImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonComponentImpl singletonComponentImpl;

    /**
     * Self-reference passed into builders and the SwitchingProvider, so that children hold this
     * exact retained component.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached for the life of this retained component. getActivityRetainedLifecycle therefore
      // returns the same object on every call.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call creates a new activity builder. Every activity component made from this retained
      // component shares its lifecycle object and the root's singletons.
      return new ActivityComponentBuilder2(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Delegates to the DoubleCheck provider. The first call runs case 0, and later calls return
      // the cached object.
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * The same id-switch pattern as the root's provider, but with only one binding. It keeps
     * references to both the root and this component even though case 0 uses neither.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Takes no inputs. The object is created lazily on the first
          // getActivityRetainedLifecycle call, not when the retained component is built.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds ViewModels and the repositories behind them. Repository providers are
  // DoubleCheck-wrapped and ViewModel providers are not. Within one instance, ViewModels built
  // more than once share a repository; a new instance builds new repositories. Repositories in
  // turn read root singletons, so DAOs, PreferencesService and RetrofitRepository are shared
  // across all ViewModels, whichever view-model component built them.
  private static final class ViewModelComponentImpl extends App_HiltComponents.ViewModelC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Alias for this, handed to each SwitchingProvider so that ViewModel cases can fetch
     * repositories from this component's cached fields.
     */
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Each Provider<...Repository> field below is DoubleCheck-wrapped in initialize(), and each
     * Provider<...ViewModel> field is a bare SwitchingProvider. The field type alone does not show
     * that difference.
     */
    private Provider<BoilerplateRepository> boilerplateRepositoryProvider;

    private Provider<BoilerplateViewModel> boilerplateViewModelProvider;

    private Provider<CardPayResultRepository> cardPayResultRepositoryProvider;

    private Provider<CardPayResultViewModel> cardPayResultViewModelProvider;

    private Provider<CashPointListRepository> cashPointListRepositoryProvider;

    private Provider<CashMisuListViewModel> cashMisuListViewModelProvider;

    private Provider<CashPointListViewModel> cashPointListViewModelProvider;

    private Provider<ChargeRepository> chargeRepositoryProvider;

    private Provider<ChargeViewModel> chargeViewModelProvider;

    private Provider<CustomerRepository> customerRepositoryProvider;

    private Provider<CustomerListViewModel> customerListViewModelProvider;

    private Provider<CustomerSaveViewModel> customerSaveViewModelProvider;

    private Provider<IntroRepository> introRepositoryProvider;

    private Provider<IntroViewModel> introViewModelProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<ReportRepository> reportRepositoryProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MapRepository> mapRepositoryProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<MessageDetailViewModel> messageDetailViewModelProvider;

    private Provider<MessageListViewModel> messageListViewModelProvider;

    private Provider<MessageSendViewModel> messageSendViewModelProvider;

    private Provider<MyInfoRepository> myInfoRepositoryProvider;

    private Provider<MyInfoViewModel> myInfoViewModelProvider;

    private Provider<NoticeRepository> noticeRepositoryProvider;

    private Provider<NoticeDetailViewModel> noticeDetailViewModelProvider;

    private Provider<NoticeListViewModel> noticeListViewModelProvider;

    private Provider<OneClickRepository> oneClickRepositoryProvider;

    private Provider<OneClickViewModel> oneClickViewModelProvider;

    private Provider<OrderDetailRepository> orderDetailRepositoryProvider;

    private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    private Provider<OrderSelfCardPayRepository> orderSelfCardPayRepositoryProvider;

    private Provider<OrderSelfCardPayViewModel> orderSelfCardPayViewModelProvider;

    private Provider<PermissionCheckViewModel> permissionCheckViewModelProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<SetupRepository> setupRepositoryProvider;

    private Provider<SetupViewModel> setupViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<WithdrawRepository> withdrawRepositoryProvider;

    private Provider<WithdrawViewModel> withdrawViewModelProvider;

    private ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      // The two builder inputs go only to initialize(). The ancestor references are stored first
      // because every SwitchingProvider created there captures them.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Creates 42 providers with ids 0 to 41: 18 repository providers wrapped in DoubleCheck and 24
     * ViewModel providers left bare. As in the root, each ViewModel provider is assigned right
     * after the repository it reads, but the lazy field reads in get() make the order irrelevant.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Cached for this component: every BoilerplateViewModel built from it reuses this
      // repository.
      this.boilerplateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BoilerplateRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1));
      // Not wrapped, so each get() runs case 0 again and returns a new BoilerplateViewModel that
      // holds the cached repository from the line above.
      this.boilerplateViewModelProvider = new SwitchingProvider<BoilerplateViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.cardPayResultRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CardPayResultRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3));
      this.cardPayResultViewModelProvider = new SwitchingProvider<CardPayResultViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      // One cached repository serves two ViewModels: CashMisuListViewModel (id 4) and
      // CashPointListViewModel (id 6) both read it, so they share list data state when built from
      // the same component.
      this.cashPointListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CashPointListRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5));
      this.cashMisuListViewModelProvider = new SwitchingProvider<CashMisuListViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.cashPointListViewModelProvider = new SwitchingProvider<CashPointListViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.chargeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChargeRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8));
      this.chargeViewModelProvider = new SwitchingProvider<ChargeViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      // Shared by CustomerListViewModel (id 9) and CustomerSaveViewModel (id 11).
      this.customerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CustomerRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10));
      this.customerListViewModelProvider = new SwitchingProvider<CustomerListViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.customerSaveViewModelProvider = new SwitchingProvider<CustomerSaveViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.introRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IntroRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13));
      this.introViewModelProvider = new SwitchingProvider<IntroViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      // MainViewModel needs three repositories at once. The main, order and report repositories
      // (ids 15, 16 and 17) are cached separately, and all three are assigned before its provider.
      this.mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15));
      this.orderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16));
      this.reportRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReportRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17));
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.mapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MapRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19));
      this.mapViewModelProvider = new SwitchingProvider<MapViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
      // Shared by the detail, list and send ViewModels (ids 20, 22 and 23). Its case builds it
      // from the BoilerplateDao, not from a message-specific DAO.
      this.messageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MessageRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21));
      this.messageDetailViewModelProvider = new SwitchingProvider<MessageDetailViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
      this.messageListViewModelProvider = new SwitchingProvider<MessageListViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
      this.messageSendViewModelProvider = new SwitchingProvider<MessageSendViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
      this.myInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MyInfoRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25));
      this.myInfoViewModelProvider = new SwitchingProvider<MyInfoViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
      // Shared by NoticeDetailViewModel (id 26) and NoticeListViewModel (id 28).
      this.noticeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NoticeRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27));
      this.noticeDetailViewModelProvider = new SwitchingProvider<NoticeDetailViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
      this.noticeListViewModelProvider = new SwitchingProvider<NoticeListViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 28);
      this.oneClickRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OneClickRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 30));
      this.oneClickViewModelProvider = new SwitchingProvider<OneClickViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 29);
      // The only repository here that receives two DAOs; see case 32.
      this.orderDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderDetailRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 32));
      this.orderDetailViewModelProvider = new SwitchingProvider<OrderDetailViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 31);
      this.orderSelfCardPayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderSelfCardPayRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 34));
      this.orderSelfCardPayViewModelProvider = new SwitchingProvider<OrderSelfCardPayViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 33);
      // PermissionCheck, Receipt and Splash ViewModels (ids 35, 36 and 39) have no repository, so
      // they have no repository provider to pair with.
      this.permissionCheckViewModelProvider = new SwitchingProvider<PermissionCheckViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 35);
      this.receiptViewModelProvider = new SwitchingProvider<ReceiptViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 36);
      this.setupRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SetupRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 38));
      this.setupViewModelProvider = new SwitchingProvider<SetupViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 37);
      this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 39);
      this.withdrawRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WithdrawRepository>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 41));
      this.withdrawViewModelProvider = new SwitchingProvider<WithdrawViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 40);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its bare provider. The raw (Provider)
     * casts widen each typed provider to Provider<ViewModel>. Every call builds a new map with 24
     * entries, matching the size passed to newMapBuilder, and getting a value from the map still
     * creates a new ViewModel each time. The entries appear in the same order as the 24 keys in
     * ActivityComponentImpl.getViewModelKeys, so a new ViewModel needs an entry in both places.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(24).put("norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateViewModel", ((Provider) boilerplateViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.pay.CardPayResultViewModel", ((Provider) cardPayResultViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.cash.CashMisuListViewModel", ((Provider) cashMisuListViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.cash.CashPointListViewModel", ((Provider) cashPointListViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel", ((Provider) chargeViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.customer.CustomerListViewModel", ((Provider) customerListViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.customer.CustomerSaveViewModel", ((Provider) customerSaveViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.intro.IntroViewModel", ((Provider) introViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.map.MapViewModel", ((Provider) mapViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.message.MessageDetailViewModel", ((Provider) messageDetailViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.message.MessageListViewModel", ((Provider) messageListViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.message.MessageSendViewModel", ((Provider) messageSendViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.user.MyInfoViewModel", ((Provider) myInfoViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.notice.NoticeDetailViewModel", ((Provider) noticeDetailViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.notice.NoticeListViewModel", ((Provider) noticeListViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.oneclick.OneClickViewModel", ((Provider) oneClickViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel", ((Provider) orderDetailViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.orderdetail.OrderSelfCardPayViewModel", ((Provider) orderSelfCardPayViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.permission.PermissionCheckViewModel", ((Provider) permissionCheckViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.receipt.ReceiptViewModel", ((Provider) receiptViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.setup.SetupViewModel", ((Provider) setupViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("norsaria.shopuser.mobileapp.ui.withdraw.WithdrawViewModel", ((Provider) withdrawViewModelProvider)).build();
    }

    /**
     * Builds every binding of the view-model component. It reads repositories through
     * viewModelComponentImpl, so they are cached per component, and everything else through
     * singletonComponentImpl, so it is shared app-wide. It holds activityRetainedComponentImpl,
     * although no case here reads it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Even ids are not consistently ViewModels: each ViewModel's id comes right before its
        // repository's id (0 and 1, 14 then 15 to 17), and repository-less ViewModels take
        // consecutive ids 35 and 36. The cases are matched only by id.
        switch (id) {
          case 0: // norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateViewModel
          // The arguments are positional: repository, preferences, IO context, main context, then
          // the activity stack. Since both contexts are CoroutineContext, exchanging them would
          // compile but run work on the other dispatcher.
          return (T) new BoilerplateViewModel(viewModelComponentImpl.boilerplateRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 1: // norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateRepository
          // Combines the BoilerplateDao, PreferencesService and RetrofitRepository. Its first
          // build may create the database (root case 2) through the DAO provider.
          return (T) RepositoryModule_ProvideBoilerplateRepositoryFactory.provideBoilerplateRepository(singletonComponentImpl.boilerplateDaoProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 2: // norsaria.shopuser.mobileapp.ui.pay.CardPayResultViewModel
          // Takes a ResourceContextService between the IO and main contexts; ViewModels without
          // resources omit that slot, so argument lists differ between cases.
          return (T) new CardPayResultViewModel(viewModelComponentImpl.cardPayResultRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.resourceContextServiceProvider.get(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 3: // norsaria.shopuser.mobileapp.ui.pay.CardPayResultRepository
          // Uses the card-pay result DAO from the shared database. MainViewModel receives that
          // same DAO directly in case 14.
          return (T) RepositoryModule_ProvideCardPayResultRepositoryFactory.provideCardPayResultRepository(singletonComponentImpl.orderCardPayResultDaoProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 4: // norsaria.shopuser.mobileapp.ui.cash.CashMisuListViewModel
          // Uses the CashPointListRepository, not a dedicated repository of its own, so it and
          // case 6 see the same cached instance.
          return (T) new CashMisuListViewModel(viewModelComponentImpl.cashPointListRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 5: // norsaria.shopuser.mobileapp.ui.cash.CashPointListRepository
          // Needs only PreferencesService and RetrofitRepository; no DAO is passed, so building it
          // never triggers the database.
          return (T) RepositoryModule_ProvideCashPointListRepositoryFactory.provideCashPointListRepository(singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 6: // norsaria.shopuser.mobileapp.ui.cash.CashPointListViewModel
          return (T) new CashPointListViewModel(viewModelComponentImpl.cashPointListRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 7: // norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel
          // Same argument shape as case 2: repository, preferences, IO context, resources, main
          // context, activity stack.
          return (T) new ChargeViewModel(viewModelComponentImpl.chargeRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.resourceContextServiceProvider.get(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 8: // norsaria.shopuser.mobileapp.ui.charge.ChargeRepository
          return (T) RepositoryModule_ProvideChargeRepositoryFactory.provideChargeRepository(singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 9: // norsaria.shopuser.mobileapp.ui.customer.CustomerListViewModel
          // Reads the cached customer repository that case 11 also reads. The repository is built
          // once per component, whichever ViewModel asks first.
          return (T) new CustomerListViewModel(viewModelComponentImpl.customerRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 10: // norsaria.shopuser.mobileapp.ui.customer.CustomerRepository
          return (T) RepositoryModule_ProvideCustomerRepositoryFactory.provideCustomerRepository(singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 11: // norsaria.shopuser.mobileapp.ui.customer.CustomerSaveViewModel
          // The save ViewModel adds ResourceContextService, which the list ViewModel in case 9
          // does not take.
          return (T) new CustomerSaveViewModel(viewModelComponentImpl.customerRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.resourceContextServiceProvider.get(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 12: // norsaria.shopuser.mobileapp.ui.intro.IntroViewModel
          return (T) new IntroViewModel(viewModelComponentImpl.introRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.resourceContextServiceProvider.get(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 13: // norsaria.shopuser.mobileapp.ui.intro.IntroRepository
          // The only case that reads baseRetrofitServiceProvider. The first IntroRepository
          // therefore builds the whole root network chain: BaseRetrofitService, Retrofit and
          // OkHttpClient (root ids 10, 11, 12).
          return (T) RepositoryModule_ProvideIntroRepositoryFactory.provideIntroRepository(singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.baseRetrofitServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 14: // norsaria.shopuser.mobileapp.ui.main.MainViewModel
          // The widest constructor in the graph, with 11 arguments. Worked trace of a first build:
          // three cached repositories (ids 15, 16, 17) are created, the card-pay result DAO brings
          // in the database, and the sound and TTS services are both created if no earlier request
          // did so. A second MainViewModel from the same component creates only the ViewModel
          // itself.
          return (T) new MainViewModel(viewModelComponentImpl.mainRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), viewModelComponentImpl.orderRepositoryProvider.get(), viewModelComponentImpl.reportRepositoryProvider.get(), singletonComponentImpl.orderCardPayResultDaoProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.resourceContextServiceProvider.get(), singletonComponentImpl.soundPlayServiceProvider.get(), singletonComponentImpl.ttsPlayServiceProvider.get(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 15: // norsaria.shopuser.mobileapp.ui.main.MainRepository
          return (T) RepositoryModule_ProvideMainRepositoryFactory.provideMainRepository(singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 16: // norsaria.shopuser.mobileapp.ui.main.fragment.order.OrderRepository
          // The order repository gets the OrderDao plus preferences and RetrofitRepository. The
          // same DAO is also used by the map and order-detail repositories and by SplashViewModel.
          return (T) RepositoryModule_ProvideOrderRepositoryFactory.provideOrderRepository(singletonComponentImpl.orderDaoProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 17: // norsaria.shopuser.mobileapp.ui.main.fragment.report.ReportRepository
          return (T) RepositoryModule_ProvideReportRepositoryFactory.provideReportRepository(singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 18: // norsaria.shopuser.mobileapp.ui.map.MapViewModel
          return (T) new MapViewModel(viewModelComponentImpl.mapRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.resourceContextServiceProvider.get(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 19: // norsaria.shopuser.mobileapp.ui.map.MapRepository
          // Also built on OrderDao, so map screens and order screens read through the same DAO
          // instance.
          return (T) RepositoryModule_ProvideMapRepositoryFactory.provideMapRepository(singletonComponentImpl.orderDaoProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 20: // norsaria.shopuser.mobileapp.ui.message.MessageDetailViewModel
          // The detail ViewModel takes the sound service where the list ViewModel (case 22) takes
          // nothing extra; case 23 takes resources instead.
          return (T) new MessageDetailViewModel(viewModelComponentImpl.messageRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.soundPlayServiceProvider.get(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 21: // norsaria.shopuser.mobileapp.ui.message.MessageRepository
          // Built from the BoilerplateDao, the same DAO that the boilerplate and order-detail
          // repositories receive.
          return (T) RepositoryModule_ProvideMessageDetailRepositoryFactory.provideMessageDetailRepository(singletonComponentImpl.boilerplateDaoProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 22: // norsaria.shopuser.mobileapp.ui.message.MessageListViewModel
          return (T) new MessageListViewModel(viewModelComponentImpl.messageRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 23: // norsaria.shopuser.mobileapp.ui.message.MessageSendViewModel
          // Same repository as cases 20 and 22, with a ResourceContextService in the fourth
          // position.
          return (T) new MessageSendViewModel(viewModelComponentImpl.messageRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.resourceContextServiceProvider.get(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 24: // norsaria.shopuser.mobileapp.ui.user.MyInfoViewModel
          // Plain shape with five arguments: repository, preferences, IO context, main context,
          // activity stack.
          return (T) new MyInfoViewModel(viewModelComponentImpl.myInfoRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 25: // norsaria.shopuser.mobileapp.ui.user.MyInfoRepository
          return (T) RepositoryModule_ProvideMyInfoRepositoryFactory.provideMyInfoRepository(singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 26: // norsaria.shopuser.mobileapp.ui.notice.NoticeDetailViewModel
          // Mirrors case 20: it takes the sound service in the fourth position instead of
          // resources.
          return (T) new NoticeDetailViewModel(viewModelComponentImpl.noticeRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.soundPlayServiceProvider.get(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 27: // norsaria.shopuser.mobileapp.ui.notice.NoticeRepository
          return (T) RepositoryModule_ProvideNoticeRepositoryFactory.provideNoticeRepository(singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 28: // norsaria.shopuser.mobileapp.ui.notice.NoticeListViewModel
          return (T) new NoticeListViewModel(viewModelComponentImpl.noticeRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 29: // norsaria.shopuser.mobileapp.ui.oneclick.OneClickViewModel
          // Plain five-argument shape around the cached one-click repository from case 30.
          return (T) new OneClickViewModel(viewModelComponentImpl.oneClickRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 30: // norsaria.shopuser.mobileapp.ui.oneclick.OneClickRepository
          return (T) RepositoryModule_ProvideOneClickRepositoryFactory.provideOneClickRepository(singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 31: // norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel
          return (T) new OrderDetailViewModel(viewModelComponentImpl.orderDetailRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.resourceContextServiceProvider.get(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 32: // norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailRepository
          // The only repository that takes two DAOs, OrderDao and BoilerplateDao. Both come from
          // the same cached database, so its first build creates that database at most once.
          return (T) RepositoryModule_ProvideOrderDetailRepositoryFactory.provideOrderDetailRepository(singletonComponentImpl.orderDaoProvider.get(), singletonComponentImpl.boilerplateDaoProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 33: // norsaria.shopuser.mobileapp.ui.orderdetail.OrderSelfCardPayViewModel
          // Resources-taking shape around the repository built in case 34.
          return (T) new OrderSelfCardPayViewModel(viewModelComponentImpl.orderSelfCardPayRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.resourceContextServiceProvider.get(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 34: // norsaria.shopuser.mobileapp.ui.orderdetail.OrderSelfCardPayRepository
          return (T) RepositoryModule_ProvideOrderSelfCardPayRepositoryFactory.provideOrderSelfCardPayRepository(singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 35: // norsaria.shopuser.mobileapp.ui.permission.PermissionCheckViewModel
          // No repository: it receives only root objects, so building it never creates any
          // view-model-scoped object.
          return (T) new PermissionCheckViewModel(singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 36: // norsaria.shopuser.mobileapp.ui.receipt.ReceiptViewModel
          // Also repository-free, but it takes ResourceContextService in the third position,
          // between the IO and main contexts.
          return (T) new ReceiptViewModel(singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.resourceContextServiceProvider.get(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 37: // norsaria.shopuser.mobileapp.ui.setup.SetupViewModel
          // Takes the sound service, like the message and notice detail ViewModels.
          return (T) new SetupViewModel(viewModelComponentImpl.setupRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.soundPlayServiceProvider.get(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 38: // norsaria.shopuser.mobileapp.ui.setup.SetupRepository
          return (T) RepositoryModule_ProvideSetupRepositoryFactory.provideSetupRepository(singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          case 39: // norsaria.shopuser.mobileapp.ui.splash.SplashViewModel
          // The only ViewModel that receives a DAO without a repository: OrderDao is the last
          // argument, so its first build may create the database.
          return (T) new SplashViewModel(singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get(), singletonComponentImpl.orderDaoProvider.get());

          case 40: // norsaria.shopuser.mobileapp.ui.withdraw.WithdrawViewModel
          // Resources-taking shape around the cached withdraw repository from case 41.
          return (T) new WithdrawViewModel(viewModelComponentImpl.withdrawRepositoryProvider.get(), singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.ioContext(), singletonComponentImpl.resourceContextServiceProvider.get(), singletonComponentImpl.mainContext(), singletonComponentImpl.activityStackServiceProvider.get());

          case 41: // norsaria.shopuser.mobileapp.ui.withdraw.WithdrawRepository
          return (T) RepositoryModule_ProvideWithdrawRepositoryFactory.provideWithdrawRepository(singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get());

          // Reached only when an id with no case is used. It is thrown on get(), so a mistake
          // surfaces the first time that binding is requested rather than when the component is
          // built.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-activity component. It fills two root singletons into each activity, returns the ViewModel
  // factory inputs, and creates fragment and view builders that share it. It has no cached
  // providers of its own, so every value it injects comes from the root.
  private static final class ActivityComponentImpl extends App_HiltComponents.ActivityC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    /**
     * Each call pairs a freshly built key set with a new ViewModelComponentBuilder2 attached to
     * the retained component, not to this activity component. ViewModels built through it
     * therefore get root singletons and their own repository caches but nothing scoped to this
     * activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder2(singletonComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      // The same two steps appear in every activity method below: the shared ActivityStackService
      // first, then the shared OrderDao. On the first OrderDao request, the second step also
      // builds the database in root case 2.
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    /**
     * Same two injections as MainActivity; only the parameter type differs, so each activity type
     * has its own entry point.
     */
    @Override
    public void injectCardChargeActivity(CardChargeActivity activity) {
      injectCardChargeActivity2(activity);
    }

    @CanIgnoreReturnValue
    private CardChargeActivity injectCardChargeActivity2(CardChargeActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectChargeActivity(ChargeActivity activity) {
      injectChargeActivity2(activity);
    }

    @CanIgnoreReturnValue
    private ChargeActivity injectChargeActivity2(ChargeActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectReceiptActivity(ReceiptActivity activity) {
      injectReceiptActivity2(activity);
    }

    @CanIgnoreReturnValue
    private ReceiptActivity injectReceiptActivity2(ReceiptActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectCashMisuListActivity(CashMisuListActivity activity) {
      injectCashMisuListActivity2(activity);
    }

    @CanIgnoreReturnValue
    private CashMisuListActivity injectCashMisuListActivity2(CashMisuListActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectCashPointListActivity(CashPointListActivity activity) {
      injectCashPointListActivity2(activity);
    }

    @CanIgnoreReturnValue
    private CashPointListActivity injectCashPointListActivity2(CashPointListActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectMapActivity(MapActivity activity) {
      injectMapActivity2(activity);
    }

    @CanIgnoreReturnValue
    private MapActivity injectMapActivity2(MapActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectResultActivity(ResultActivity activity) {
      injectResultActivity2(activity);
    }

    @CanIgnoreReturnValue
    private ResultActivity injectResultActivity2(ResultActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectMessageListActivity(MessageListActivity activity) {
      injectMessageListActivity2(activity);
    }

    @CanIgnoreReturnValue
    private MessageListActivity injectMessageListActivity2(MessageListActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectMessageSendActivity(MessageSendActivity activity) {
      injectMessageSendActivity2(activity);
    }

    @CanIgnoreReturnValue
    private MessageSendActivity injectMessageSendActivity2(MessageSendActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectMessageDetailActivity(MessageDetailActivity activity) {
      injectMessageDetailActivity2(activity);
    }

    @CanIgnoreReturnValue
    private MessageDetailActivity injectMessageDetailActivity2(MessageDetailActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectOrderSelfCardPayActivity(OrderSelfCardPayActivity activity) {
      injectOrderSelfCardPayActivity2(activity);
    }

    @CanIgnoreReturnValue
    private OrderSelfCardPayActivity injectOrderSelfCardPayActivity2(OrderSelfCardPayActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectOrderDetailActivity(OrderDetailActivity activity) {
      injectOrderDetailActivity2(activity);
    }

    @CanIgnoreReturnValue
    private OrderDetailActivity injectOrderDetailActivity2(OrderDetailActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectNoticeListActivity(NoticeListActivity activity) {
      injectNoticeListActivity2(activity);
    }

    @CanIgnoreReturnValue
    private NoticeListActivity injectNoticeListActivity2(NoticeListActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectNoticeDetailActivity(NoticeDetailActivity activity) {
      injectNoticeDetailActivity2(activity);
    }

    @CanIgnoreReturnValue
    private NoticeDetailActivity injectNoticeDetailActivity2(NoticeDetailActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectOneClickActivity(OneClickActivity activity) {
      injectOneClickActivity2(activity);
    }

    @CanIgnoreReturnValue
    private OneClickActivity injectOneClickActivity2(OneClickActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectWithdrawActivity(WithdrawActivity activity) {
      injectWithdrawActivity2(activity);
    }

    @CanIgnoreReturnValue
    private WithdrawActivity injectWithdrawActivity2(WithdrawActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectMyInfoActivity(MyInfoActivity activity) {
      injectMyInfoActivity2(activity);
    }

    @CanIgnoreReturnValue
    private MyInfoActivity injectMyInfoActivity2(MyInfoActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectCustomerListActivity(CustomerListActivity activity) {
      injectCustomerListActivity2(activity);
    }

    @CanIgnoreReturnValue
    private CustomerListActivity injectCustomerListActivity2(CustomerListActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectCustomerSaveActivity(CustomerSaveActivity activity) {
      injectCustomerSaveActivity2(activity);
    }

    @CanIgnoreReturnValue
    private CustomerSaveActivity injectCustomerSaveActivity2(CustomerSaveActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectSetupActivity(SetupActivity activity) {
      injectSetupActivity2(activity);
    }

    @CanIgnoreReturnValue
    private SetupActivity injectSetupActivity2(SetupActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    /**
     * The parameter is named check instead of activity, but it receives exactly the same two
     * injections as every activity above.
     */
    @Override
    public void injectPermissionCheck(PermissionCheck check) {
      injectPermissionCheck2(check);
    }

    @CanIgnoreReturnValue
    private PermissionCheck injectPermissionCheck2(PermissionCheck instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectIntroActivity(IntroActivity activity) {
      injectIntroActivity2(activity);
    }

    @CanIgnoreReturnValue
    private IntroActivity injectIntroActivity2(IntroActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
      injectSplashActivity2(activity);
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectBoilerplateActivity(BoilerplateActivity activity) {
      injectBoilerplateActivity2(activity);
    }

    @CanIgnoreReturnValue
    private BoilerplateActivity injectBoilerplateActivity2(BoilerplateActivity instance) {
      BaseBindingActivity_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      BaseBindingActivity_MembersInjector.injectOrderDao(instance, singletonComponentImpl.orderDaoProvider.get());
      return instance;
    }

    @Override
    public void injectEmpty(Empty empty) {
      injectEmpty2(empty);
    }

    /**
     * Differs from every other method here: it uses Empty's own injector and sets only the
     * ActivityStackService, so no OrderDao is requested and the database is not touched.
     */
    @CanIgnoreReturnValue
    private Empty injectEmpty2(Empty instance) {
      Empty_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      return instance;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call, like getHiltInternalFactoryFactory, but without the
      // key set. Anything built through it uses the retained component as its parent.
      return new ViewModelComponentBuilder2(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment component receives this activity component, so fragments inside one activity
      // delegate to the same getHiltInternalFactoryFactory.
      return new FragmentComponentBuilder2(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // For views attached directly to the activity. Views inside a fragment use the fragment
      // component's builder instead.
      return new ViewComponentBuilder2(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * Rebuilds the 24-key set on every call, and getHiltInternalFactoryFactory calls it each time
     * it runs. Each key comes from that ViewModel's own provide() method, listed in the same order
     * as the map entries in ViewModelComponentImpl.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(24).add(BoilerplateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CardPayResultViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CashMisuListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CashPointListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChargeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CustomerListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CustomerSaveViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IntroViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MessageDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MessageListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MessageSendViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NoticeListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OneClickViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderSelfCardPayViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PermissionCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReceiptViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SetupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WithdrawViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }
  }

  // Per-fragment component. It injects the two coroutine contexts into each fragment and forwards
  // ViewModel factory requests to its activity component. Like the activity component, it has no
  // cached providers of its own.
  private static final class FragmentComponentImpl extends App_HiltComponents.FragmentC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Forwarding means a fragment and its host activity obtain their ViewModel factory inputs
      // from the same method, although each call still builds a new key set and builder.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component down, so views created inside the fragment carry all four
      // ancestors.
      return new ViewWithFragmentComponentBuilder2(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    @Override
    public void injectOrderListFragment(OrderListFragment fragment) {
      injectOrderListFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private OrderListFragment injectOrderListFragment2(OrderListFragment instance) {
      // Every fragment injection follows this pattern: the IO context first, then the main
      // context. Both are computed anew by the root helpers on each injection, not taken from a
      // cache.
      BaseBindingFragment_MembersInjector.injectIoContext(instance, singletonComponentImpl.ioContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, singletonComponentImpl.mainContext());
      return instance;
    }

    /**
     * Same two context injections as the order list fragment; each fragment type has its own
     * public entry point and private twin.
     */
    @Override
    public void injectReportListFragment(ReportListFragment fragment) {
      injectReportListFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private ReportListFragment injectReportListFragment2(ReportListFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, singletonComponentImpl.ioContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, singletonComponentImpl.mainContext());
      return instance;
    }

    @Override
    public void injectWithdrawRequestFragment(WithdrawRequestFragment fragment) {
      injectWithdrawRequestFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private WithdrawRequestFragment injectWithdrawRequestFragment2(WithdrawRequestFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, singletonComponentImpl.ioContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, singletonComponentImpl.mainContext());
      return instance;
    }

    @Override
    public void injectWithdrawListFragment(WithdrawListFragment fragment) {
      injectWithdrawListFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private WithdrawListFragment injectWithdrawListFragment2(WithdrawListFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, singletonComponentImpl.ioContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, singletonComponentImpl.mainContext());
      return instance;
    }

    /**
     * The three map fragment methods below and the payment-view fragments after them all receive
     * only the IO and main contexts, like the list fragments.
     */
    @Override
    public void injectNaverMapFragment(NaverMapFragment fragment) {
      injectNaverMapFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private NaverMapFragment injectNaverMapFragment2(NaverMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, singletonComponentImpl.ioContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, singletonComponentImpl.mainContext());
      return instance;
    }

    @Override
    public void injectKakaoMapFragment(KakaoMapFragment fragment) {
      injectKakaoMapFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private KakaoMapFragment injectKakaoMapFragment2(KakaoMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, singletonComponentImpl.ioContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, singletonComponentImpl.mainContext());
      return instance;
    }

    @Override
    public void injectTMapFragment(TMapFragment fragment) {
      injectTMapFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private TMapFragment injectTMapFragment2(TMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, singletonComponentImpl.ioContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, singletonComponentImpl.mainContext());
      return instance;
    }

    @Override
    public void injectNhnKcpPayFragment(NhnKcpPayFragment fragment) {
      injectNhnKcpPayFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private NhnKcpPayFragment injectNhnKcpPayFragment2(NhnKcpPayFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, singletonComponentImpl.ioContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, singletonComponentImpl.mainContext());
      return instance;
    }

    @Override
    public void injectWelcomePayFragment(WelcomePayFragment fragment) {
      injectWelcomePayFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private WelcomePayFragment injectWelcomePayFragment2(WelcomePayFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, singletonComponentImpl.ioContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, singletonComponentImpl.mainContext());
      return instance;
    }

    @Override
    public void injectLetspamFragment(LetspamFragment fragment) {
      injectLetspamFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private LetspamFragment injectLetspamFragment2(LetspamFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, singletonComponentImpl.ioContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, singletonComponentImpl.mainContext());
      return instance;
    }

    @Override
    public void injectChargeFragment(ChargeFragment fragment) {
      injectChargeFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private ChargeFragment injectChargeFragment2(ChargeFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, singletonComponentImpl.ioContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, singletonComponentImpl.mainContext());
      return instance;
    }

    /**
     * The last fragment entry point; it follows the same two-step context injection as all the
     * others.
     */
    @Override
    public void injectDepositFragment(DepositFragment fragment) {
      injectDepositFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private DepositFragment injectDepositFragment2(DepositFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, singletonComponentImpl.ioContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, singletonComponentImpl.mainContext());
      return instance;
    }
  }

  // Keeps references to its four ancestors and to itself. It declares no providers or inject
  // methods of its own, so nothing is resolved at this level.
  private static final class ViewWithFragmentComponentImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        View viewParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;


    }
  }

  // Like the fragment-attached view component, but with no fragment ancestor. It also declares no
  // bindings or inject methods of its own.
  private static final class ViewComponentImpl extends App_HiltComponents.ViewC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final ViewComponentImpl viewComponentImpl = this;

    private ViewComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, View viewParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }
  }

  // Per-service component attached directly to the root. It caches a notification builder, a
  // pending intent and a repository for each service instance, and fills eight fields of MyService
  // from these and from the root.
  private static final class ServiceComponentImpl extends App_HiltComponents.ServiceC {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ServiceComponentImpl serviceComponentImpl = this;

    /**
     * Id 0. Its case reads the pending-intent provider, so the first notification builder request
     * also creates the PendingIntent.
     */
    private Provider<NotificationCompat.Builder> baseNotificationBuilderProvider;

    /**
     * Id 1. It is built from the application context and consumed only by case 0.
     */
    private Provider<PendingIntent> activityPendingIntentProvider;

    /**
     * Id 2. It draws five root singletons, so its first build can create the data stores,
     * database, and sound and TTS services if nothing earlier did.
     */
    private Provider<ServiceRepository> provideServiceRepositoryProvider;

    private ServiceComponentImpl(SingletonComponentImpl singletonComponentImpl,
        Service serviceParam) {
      this.singletonComponentImpl = singletonComponentImpl;

      // Only the root reference needs to be stored before initialize(), because the service-scoped
      // SwitchingProviders reach everything else lazily.
      initialize(serviceParam);

    }

    /**
     * All three providers are DoubleCheck-wrapped, so each service component builds each object at
     * most once. A second service component, however, builds its own notification builder, intent
     * and repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Service serviceParam) {
      this.baseNotificationBuilderProvider = DoubleCheck.provider(new SwitchingProvider<NotificationCompat.Builder>(singletonComponentImpl, serviceComponentImpl, 0));
      this.activityPendingIntentProvider = DoubleCheck.provider(new SwitchingProvider<PendingIntent>(singletonComponentImpl, serviceComponentImpl, 1));
      this.provideServiceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ServiceRepository>(singletonComponentImpl, serviceComponentImpl, 2));
    }

    @Override
    public void injectMyService(MyService service) {
      // Delegates to the private twin, whose return value is ignored.
      injectMyService2(service);
    }

    @CanIgnoreReturnValue
    private MyService injectMyService2(MyService instance) {
      // The eight injections run in this order: notification builder, preferences, IO, default and
      // main contexts, socket use case, repository, activity stack. The first line alone can
      // create both service-scoped objects, ids 0 and 1.
      MyService_MembersInjector.injectBaseNotificationBuilder(instance, baseNotificationBuilderProvider.get());
      MyService_MembersInjector.injectPreferencesService(instance, singletonComponentImpl.preferencesServiceProvider.get());
      MyService_MembersInjector.injectIoContext(instance, singletonComponentImpl.ioContext());
      // The only place in the graph that calls defaultContext(), so MyService is the only class
      // that receives that dispatcher context.
      MyService_MembersInjector.injectDefaultContext(instance, singletonComponentImpl.defaultContext());
      MyService_MembersInjector.injectMainContext(instance, singletonComponentImpl.mainContext());
      // Fetches the root use case; on first request this also builds the SocketFactory (root id
      // 16).
      MyService_MembersInjector.injectGetSocketContractUseCase(instance, singletonComponentImpl.getSocketContractUseCaseProvider.get());
      // The service repository is cached per service component, unlike the root singletons it
      // wraps, which every service shares.
      MyService_MembersInjector.injectRepository(instance, provideServiceRepositoryProvider.get());
      MyService_MembersInjector.injectActivityStackService(instance, singletonComponentImpl.activityStackServiceProvider.get());
      return instance;
    }

    /**
     * The same id-switch pattern as the root, with three cases. It reads root fields through
     * singletonComponentImpl and service-scoped fields through serviceComponentImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ServiceComponentImpl serviceComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ServiceComponentImpl serviceComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.serviceComponentImpl = serviceComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // androidx.core.app.NotificationCompat.Builder
          // Worked trace of a first request: case 0 gets the application context, then asks
          // provider id 1, which runs case 1 and caches the PendingIntent. The builder is then
          // created from both and cached as well.
          return (T) ServiceModule_ProvideBaseNotificationBuilderFactory.provideBaseNotificationBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), serviceComponentImpl.activityPendingIntentProvider.get());

          case 1: // android.app.PendingIntent
          // Needs only the application context, so it can be built without any other provider in
          // this component.
          return (T) ServiceModule_ProvideActivityPendingIntentFactory.provideActivityPendingIntent(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));

          case 2: // norsaria.shopuser.mobileapp.service.ServiceRepository
          // Five root singletons, in this order: PreferencesService, RetrofitRepository, OrderDao,
          // sound service, TTS service. The OrderDao request may build the database on the first
          // call.
          return (T) ServiceModule_ProvideServiceRepositoryFactory.provideServiceRepository(singletonComponentImpl.preferencesServiceProvider.get(), singletonComponentImpl.retrofitRepositoryProvider.get(), singletonComponentImpl.orderDaoProvider.get(), singletonComponentImpl.soundPlayServiceProvider.get(), singletonComponentImpl.ttsPlayServiceProvider.get());

          // An unknown id surfaces here the first time its provider's get() runs, with the id as
          // the error message.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
