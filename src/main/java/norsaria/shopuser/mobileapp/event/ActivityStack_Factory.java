/*
 * Dagger factory that builds ActivityStack with its no-argument constructor; get and newInstance
 * return a new object on every call, so Singleton scoping must come from the calling component.
 */
package norsaria.shopuser.mobileapp.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityStack_Factory implements Factory<ActivityStack> {
  @Override
  public ActivityStack get() {
    return newInstance();
  }

  public static ActivityStack_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityStack newInstance() {
    return new ActivityStack();
  }

  // Class initialization creates the one shared factory lazily, on the first create call.
  private static final class InstanceHolder {
    private static final ActivityStack_Factory INSTANCE = new ActivityStack_Factory();
  }
}
