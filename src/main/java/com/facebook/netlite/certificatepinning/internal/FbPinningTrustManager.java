package com.facebook.netlite.certificatepinning.internal;

import android.util.Base64;

import com.facebook.infer.annotation.Nullsafe;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.thoughtcrime.ssl.pinning.SystemKeyStore;

/**
 * Checks the chain with the platform's trust manager, then requires one certificate of the chain
 * to carry a pinned key: the base64 SHA-256 of its SubjectPublicKeyInfo is in
 * CertificatePinningData.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbPinningTrustManager implements TrustManagerWithOptionalPinning {
  private static final Set<String> PINS = new HashSet<>();

  static {
    PINS.addAll(Arrays.asList(CertificatePinningData.pins));
    PINS.addAll(Arrays.asList(CertificatePinningData.backupPins));
  }

  protected final long nativeHandle;
  protected final X509TrustManager defaultTrustManager;

  public FbPinningTrustManager(long nativeHandle) {
    this(nativeHandle, SystemKeyStore.a());
  }

  public FbPinningTrustManager(long nativeHandle, @Nullable SystemKeyStore keyStore) {
    this.nativeHandle = nativeHandle;
    this.defaultTrustManager =
        platformTrustManager(keyStore == null ? null : keyStore.trustStore);
  }

  private static X509TrustManager platformTrustManager(@Nullable KeyStore trustStore) {
    try {
      TrustManagerFactory factory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init(trustStore);
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          return (X509TrustManager) manager;
        }
      }
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
    throw new IllegalStateException("No X509TrustManager");
  }

  static String pinOf(X509Certificate certificate) throws CertificateException {
    try {
      byte[] digest =
          MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded());
      return Base64.encodeToString(digest, Base64.NO_WRAP);
    } catch (NoSuchAlgorithmException e) {
      throw new CertificateException(e);
    }
  }

  public final void checkPinTrust(X509Certificate[] chain) throws CertificateException {
    checkPinTrustOfChain(Arrays.asList(chain));
  }

  public final void checkPinTrustOfChain(List<X509Certificate> chain)
      throws CertificateException {
    for (X509Certificate certificate : chain) {
      if (PINS.contains(pinOf(certificate))) {
        return;
      }
    }
    throw new CertificateException("No pinned key in the certificate chain");
  }

  @Override
  public void checkServerTrustedWithPinning(
      X509Certificate[] chain, String authType, boolean doJavaPin) throws CertificateException {
    defaultTrustManager.checkServerTrusted(chain, authType);
    if (doJavaPin) {
      checkPinTrust(chain);
    }
  }

  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    checkServerTrustedWithPinning(chain, authType, true);
  }

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    throw new CertificateException("Client certificates not supported!");
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    return defaultTrustManager.getAcceptedIssuers();
  }
}
