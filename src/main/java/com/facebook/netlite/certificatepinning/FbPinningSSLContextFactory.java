/*
 * Builds a TLS SSLContext whose single trust manager checks certificates with pinning. The trust
 * manager class is chosen by Android API level at construction. The native handle is passed
 * unchanged to that trust manager, and getTrustManager returns the same instance the context uses.
 */
package com.facebook.netlite.certificatepinning;

import android.annotation.SuppressLint;
import android.os.Build;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.netlite.certificatepinning.internal.FbHostnameAwareExtendedTrustManager;
import com.facebook.netlite.certificatepinning.internal.FbHostnameAwarePinningTrustManager;
import com.facebook.netlite.certificatepinning.internal.FbPinningTrustManager;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbPinningSSLContextFactory {
  /**
   * Always a single-element array, since SSLContext.init takes an array of trust managers.
   */
  protected final X509TrustManager[] trustManagers;

  public FbPinningSSLContextFactory(long nativeHandle) {
    this.trustManagers = new X509TrustManager[1];
    // API 24 and up gets the extended manager, which also serves the Socket and SSLEngine check
    // variants. Older devices get the base pinning manager.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      this.trustManagers[0] = new FbHostnameAwareExtendedTrustManager(nativeHandle);
    } else {
      this.trustManagers[0] = new FbPinningTrustManager(nativeHandle);
    }
  }

  // The byte parameter only selects this overload.
  public FbPinningSSLContextFactory(long nativeHandle, byte overloadMarker) {
    this.trustManagers = new X509TrustManager[1];
    // This overload lowers the threshold to API 17 and uses the hostname-aware pinning manager
    // directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      this.trustManagers[0] = new FbHostnameAwarePinningTrustManager(nativeHandle);
    } else {
      this.trustManagers[0] = new FbPinningTrustManager(nativeHandle);
    }
  }

  public final X509TrustManager getTrustManager() {
    return this.trustManagers[0];
  }

  @SuppressLint("Parameter Not Nullable")
  public final SSLContext createSslContext()
      throws KeyManagementException, NoSuchAlgorithmException {
    SSLContext instance = SSLContext.getInstance("TLS");
    // Null key managers mean no client certificate is offered. A null random source lets the
    // platform use its default.
    instance.init(null, this.trustManagers, null);
    return instance;
  }
}
