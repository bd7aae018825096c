/*
 * Dagger factory that returns the SocketFactory built by NetworkModule.provideSocketFactory and
 * throws if that result is null.
 */
package norsaria.shopuser.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import norsaria.shopuser.mobileapp.socket.SocketFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideSocketFactoryFactory implements Factory<SocketFactory> {
  public static NetworkModule_ProvideSocketFactoryFactory create() {
    return SocketFactoryHolder.FACTORY;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException on a null module result, so callers
   * never receive null from here.
   */
  public static SocketFactory provideSocketFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSocketFactory());
  }

  @Override
  public SocketFactory get() {
    return provideSocketFactory();
  }

  /**
   * The single factory instance is created when create() first loads this holder class.
   */
  private static final class SocketFactoryHolder {
    private static final NetworkModule_ProvideSocketFactoryFactory FACTORY = new NetworkModule_ProvideSocketFactoryFactory();
  }
}
