/*
 * Dagger factory that hands out the OkHttpClient from NetworkModule.provideOkHttpClient, rejecting
 * a null result with an exception.
 */
package norsaria.shopuser.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public static NetworkModule_ProvideOkHttpClientFactory create() {
    return OkHttpClientFactoryHolder.FACTORY;
  }

  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient());
  }

  /**
   * Each get() asks the module again; this class keeps no client, so sharing one instance has to
   * be handled where this factory is used.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  /**
   * The factory is built when this holder class is first loaded.
   */
  private static final class OkHttpClientFactoryHolder {
    private static final NetworkModule_ProvideOkHttpClientFactory FACTORY = new NetworkModule_ProvideOkHttpClientFactory();
  }
}
