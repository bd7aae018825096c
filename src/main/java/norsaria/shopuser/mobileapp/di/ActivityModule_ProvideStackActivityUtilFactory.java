/*
 * Dagger factory that supplies ActivityStackService by calling provideStackActivityUtil on the
 * ActivityModule singleton and throwing if that returns null.
 */
package norsaria.shopuser.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import norsaria.shopuser.mobileapp.event.ActivityStackService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideStackActivityUtilFactory implements Factory<ActivityStackService> {
  public static ActivityModule_ProvideStackActivityUtilFactory create() {
    return ActivityStackFactoryHolder.FACTORY;
  }

  /**
   * Calls the module on every invocation; the Singleton scope above is only metadata, so any reuse
   * of the result happens outside this class.
   */
  public static ActivityStackService provideStackActivityUtil() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideStackActivityUtil());
  }

  @Override
  public ActivityStackService get() {
    return provideStackActivityUtil();
  }

  /**
   * Loaded on the first create() call, giving one lazily built factory with no explicit locking.
   */
  private static final class ActivityStackFactoryHolder {
    private static final ActivityModule_ProvideStackActivityUtilFactory FACTORY = new ActivityModule_ProvideStackActivityUtilFactory();
  }
}
