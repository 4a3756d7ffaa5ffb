/*
 * Extends X509TrustManager with a server check that also receives the host name. Implementations
 * reject a chain by throwing CertificateException.
 */
package com.facebook.netlite.certificatepinning;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public interface HostnameAwareX509TrustManager extends X509TrustManager {
  void checkServerTrustedWithHostname(
      X509Certificate[] chain, String authType, String host)
          throws CertificateException;
}
