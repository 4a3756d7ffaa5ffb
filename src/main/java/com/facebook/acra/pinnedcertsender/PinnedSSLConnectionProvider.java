package com.facebook.acra.pinnedcertsender;

import android.util.Base64;

import com.facebook.acra.util.SSLConnectionProvider;

import java.io.IOException;
import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS pinned to known keys: the chain must pass the platform's trust store and hold a certificate
 * whose public key (SHA-256 of the SubjectPublicKeyInfo, base64) is one of PINNED_KEYS. With no
 * pins known every server is refused.
 */
public class PinnedSSLConnectionProvider extends SSLConnectionProvider {
  public static final Set<String> PINNED_KEYS = Collections.synchronizedSet(new HashSet<String>());

  public PinnedSSLConnectionProvider(int timeoutMs, long appBuildTimestamp, @Nullable Proxy proxy) {
    super(timeoutMs, proxy);
  }

  @Override
  protected SSLSocketFactory getSocketFactory() throws IOException {
    try {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      X509TrustManager platform = null;
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          platform = (X509TrustManager) manager;
        }
      }
      if (platform == null) {
        throw new IOException("no platform trust manager");
      }
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(null, new TrustManager[] {new PinningTrustManager(platform)}, new SecureRandom());
      return context.getSocketFactory();
    } catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
  }

  private static final class PinningTrustManager implements X509TrustManager {
    private final X509TrustManager platform;

    PinningTrustManager(X509TrustManager platform) {
      this.platform = platform;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      platform.checkServerTrusted(chain, authType);
      try {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (X509Certificate certificate : chain) {
          String pin = Base64.encodeToString(digest.digest(certificate.getPublicKey().getEncoded()), Base64.NO_WRAP);
          if (PINNED_KEYS.contains(pin)) {
            return;
          }
        }
      } catch (GeneralSecurityException e) {
        throw new CertificateException(e);
      }
      throw new CertificateException("no certificate of the chain matches a pinned key");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
      return platform.getAcceptedIssuers();
    }
  }
}
