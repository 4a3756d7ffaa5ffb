// Stand-in for the AndroidPinning library's SystemKeyStore: the platform's trusted CA store.
package org.thoughtcrime.ssl.pinning;

import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.annotation.Nullable;

public final class SystemKeyStore {
  @Nullable private static SystemKeyStore instance;

  /** The CA store the platform trusts; null means the default trust store of the runtime. */
  @Nullable public final KeyStore trustStore;

  private SystemKeyStore(@Nullable KeyStore trustStore) {
    this.trustStore = trustStore;
  }

  public static synchronized SystemKeyStore a() {
    if (instance == null) {
      KeyStore store;
      try {
        store = KeyStore.getInstance("AndroidCAStore");
        store.load(null, null);
      } catch (KeyStoreException e) {
        store = null;
      } catch (Exception e) {
        store = null;
      }
      instance = new SystemKeyStore(store);
    }
    return instance;
  }
}
