/*
 * Adds a hostname-aware server check with a doJavaPin flag. In FbHostnameAwarePinningTrustManager,
 * passing false skips the pin check and keeps the platform check.
 */
package com.facebook.netlite.certificatepinning.internal;

import com.facebook.netlite.certificatepinning.HostnameAwareX509TrustManager;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public interface HostnameAwareTrustManagerWithOptionalPinning
    extends HostnameAwareX509TrustManager {
  void checkServerTrustedWithHostnameAndPinning(
      X509Certificate[] chain, String authType, String host, boolean doJavaPin)
          throws CertificateException;
}
