package com.facebook.acra.util;

import java.io.IOException;
import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.annotation.Nullable;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/** For debugging only: TLS that accepts any certificate and any host name. */
public class UnsafeConnectionProvider extends SSLConnectionProvider {
  public UnsafeConnectionProvider(int timeoutMs, @Nullable Proxy proxy) {
    super(timeoutMs, proxy);
  }

  @Override
  protected SSLSocketFactory getSocketFactory() throws IOException {
    TrustManager trustAll =
        new X509TrustManager() {
          @Override
          public void checkClientTrusted(X509Certificate[] chain, String authType) {}

          @Override
          public void checkServerTrusted(X509Certificate[] chain, String authType) {}

          @Override
          public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
          }
        };
    try {
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(null, new TrustManager[] {trustAll}, new SecureRandom());
      return context.getSocketFactory();
    } catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
  }

  @Override
  protected void configure(HttpsURLConnection connection) throws IOException {
    super.configure(connection);
    connection.setHostnameVerifier((hostname, session) -> true);
  }
}
