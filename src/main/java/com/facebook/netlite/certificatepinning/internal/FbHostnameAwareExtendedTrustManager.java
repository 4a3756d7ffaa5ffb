/*
 * Adapts the hostname-aware pinning trust manager to X509ExtendedTrustManager, whose checks the
 * platform can call with the connection's Socket or SSLEngine. Each server check delegates to the
 * wrapped FbHostnameAwarePinningTrustManager. The plain and hostname variants are passed straight
 * through. The Socket and SSLEngine variants run the wrapped platform manager's check first and
 * then the pin check. Each client check throws, so this manager only accepts server chains.
 */
package com.facebook.netlite.certificatepinning.internal;

import android.annotation.TargetApi;

import com.facebook.infer.annotation.Nullsafe;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

import org.thoughtcrime.ssl.pinning.SystemKeyStore;

@TargetApi(24)
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbHostnameAwareExtendedTrustManager
        extends X509ExtendedTrustManager implements HostnameAwareTrustManagerWithOptionalPinning {
  private final FbHostnameAwarePinningTrustManager pinningTrustManager;

  /**
   * The key store comes from SystemKeyStore.a() and reaches the wrapped manager through the
   * private constructor.
   */
  public FbHostnameAwareExtendedTrustManager(long nativeHandle) {
    this(nativeHandle, SystemKeyStore.a());
  }

  private FbHostnameAwareExtendedTrustManager(long nativeHandle, SystemKeyStore keyStore) {
    this.pinningTrustManager = new FbHostnameAwarePinningTrustManager(nativeHandle, keyStore);
  }

  @Override
  public final void checkServerTrustedWithHostname(
      X509Certificate[] chain, String authType, String host)
      throws CertificateException {
    this.pinningTrustManager.checkServerTrustedWithHostname(chain, authType, host);
  }

  @Override
  public final void checkServerTrustedWithHostnameAndPinning(
      X509Certificate[] chain, String authType, String host, boolean doJavaPin)
      throws CertificateException {
    this.pinningTrustManager.checkServerTrustedWithHostnameAndPinning(
        chain, authType, host, doJavaPin);
  }

  /**
   * The cast requires the wrapped defaultTrustManager to be an X509ExtendedTrustManager; otherwise
   * it throws ClassCastException. The socket is passed along so the platform check can take the
   * connection into account.
   */
  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket)
      throws CertificateException {
    ((X509ExtendedTrustManager) this.pinningTrustManager.defaultTrustManager)
        .checkServerTrusted(chain, authType, socket);
    // Runs only if the platform check did not throw, and checks the chain as the server presented
    // it.
    this.pinningTrustManager.checkPinTrust(chain);
  }

  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
      throws CertificateException {
    ((X509ExtendedTrustManager) this.pinningTrustManager.defaultTrustManager)
        .checkServerTrusted(chain, authType, engine);
    this.pinningTrustManager.checkPinTrust(chain);
  }

  /**
   * All three client checks throw unconditionally, so a handshake that asks this manager to verify
   * a client certificate fails.
   */
  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket)
      throws CertificateException {
    throw new CertificateException("Client certificates not supported!");
  }

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
      throws CertificateException {
    throw new CertificateException("Client certificates not supported!");
  }

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    throw new CertificateException("Client certificates not supported!");
  }

  /**
   * The variant without a connection gets its behaviour entirely from the wrapped manager's
   * inherited method.
   */
  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    this.pinningTrustManager.checkServerTrusted(chain, authType);
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    return this.pinningTrustManager.getAcceptedIssuers();
  }
}
