package com.facebook.appupdate.edgecache;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.annotation.Nullable;

/**
 * Tells whether the release's edge cache can serve it: a HEAD request to the cache URI that
 * answers 2xx within the timeout.
 */
public class EdgeCacheDetector {
  private final int timeoutMillis;

  public EdgeCacheDetector(int timeoutMillis) {
    this.timeoutMillis = timeoutMillis;
  }

  public boolean isCacheAvailable(@Nullable String cacheUri) {
    if (cacheUri == null || cacheUri.isEmpty()) {
      return false;
    }
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(cacheUri).openConnection();
      connection.setRequestMethod("HEAD");
      connection.setConnectTimeout(timeoutMillis);
      connection.setReadTimeout(timeoutMillis);
      int code = connection.getResponseCode();
      return code >= 200 && code < 300;
    } catch (IOException | ClassCastException e) {
      return false;
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
}
