/*
 * Declares a server check that takes a doJavaPin flag alongside the chain and auth type, with no
 * host. Rejection is signalled by CertificateException.
 */
package com.facebook.netlite.certificatepinning.internal;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public interface TrustManagerWithOptionalPinning extends X509TrustManager {
    public void checkServerTrustedWithPinning(X509Certificate[] chain, String authType, boolean doJavaPin) throws CertificateException;
}
