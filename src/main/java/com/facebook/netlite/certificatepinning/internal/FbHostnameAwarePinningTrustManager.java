/*
 * Adds hostname-aware checks to FbPinningTrustManager by wrapping its defaultTrustManager in
 * Android's X509TrustManagerExtensions. That class takes the host and returns the chain it
 * validated. The pin check is then applied to that returned chain, not to the array the server
 * sent. A failed platform check throws before any pin check runs.
 */
package com.facebook.netlite.certificatepinning.internal;

import android.annotation.TargetApi;
import android.net.http.X509TrustManagerExtensions;

import com.facebook.infer.annotation.Nullsafe;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.annotation.Nullable;

import org.thoughtcrime.ssl.pinning.SystemKeyStore;

@TargetApi(17)
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbHostnameAwarePinningTrustManager
  extends FbPinningTrustManager
  implements HostnameAwareTrustManagerWithOptionalPinning {
  protected final X509TrustManagerExtensions trustManagerExtensions;
  
  public FbHostnameAwarePinningTrustManager(long nativeHandle) {
    // A null key store is passed up to FbPinningTrustManager unchanged.
    this(nativeHandle, null);
  }
  
  public FbHostnameAwarePinningTrustManager(long nativeHandle, @Nullable SystemKeyStore keyStore) {
    super(nativeHandle, keyStore);
    // Reads defaultTrustManager only after the superclass constructor has run, so it wraps
    // whatever that constructor set.
    this.trustManagerExtensions = new X509TrustManagerExtensions(this.defaultTrustManager);
  }
  
  @Override
  public final void checkServerTrustedWithHostname(
    X509Certificate chain[], String authType, String host)
      throws CertificateException {
    this.checkPinTrustOfChain(this.trustManagerExtensions.checkServerTrusted(chain, authType, host));
  }
  
  @Override
  public final void checkServerTrustedWithHostnameAndPinning(
    X509Certificate[] chain, String authType, String host, boolean doJavaPin)
      throws CertificateException {
    List<X509Certificate> certList = this.trustManagerExtensions.checkServerTrusted(
      chain, authType, host);
    // With doJavaPin false, only the platform check with the host runs, and a failure there has
    // already thrown.
    if (doJavaPin) {
      checkPinTrustOfChain(certList);
    }
  }
}
