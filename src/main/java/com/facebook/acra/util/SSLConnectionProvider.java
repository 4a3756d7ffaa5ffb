package com.facebook.acra.util;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

import javax.annotation.Nullable;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/** Plain TLS: the platform's trust store and host name check, with the given timeout and proxy. */
public class SSLConnectionProvider implements HttpConnectionProvider {
  private final int timeoutMs;
  @Nullable private final Proxy proxy;

  public SSLConnectionProvider(int timeoutMs, @Nullable Proxy proxy) {
    this.timeoutMs = timeoutMs;
    this.proxy = proxy;
  }

  /** The socket factory for https connections; null keeps the platform's. */
  @Nullable
  protected SSLSocketFactory getSocketFactory() throws IOException {
    return null;
  }

  protected void configure(HttpsURLConnection connection) throws IOException {
    SSLSocketFactory socketFactory = getSocketFactory();
    if (socketFactory != null) {
      connection.setSSLSocketFactory(socketFactory);
    }
  }

  @Override
  public HttpURLConnection getConnection(URL url) throws IOException {
    HttpURLConnection connection =
        (HttpURLConnection) (proxy == null ? url.openConnection() : url.openConnection(proxy));
    connection.setConnectTimeout(timeoutMs);
    connection.setReadTimeout(timeoutMs);
    if (connection instanceof HttpsURLConnection) {
      configure((HttpsURLConnection) connection);
    }
    return connection;
  }
}
