package com.facebook.errorreporting.lacrima.sender.serversetup;

import com.facebook.acra.util.HttpConnectionProvider;
import com.facebook.acra.util.UnsafeConnectionProvider;
import com.facebook.acra.pinnedcertsender.PinnedSSLConnectionProvider;

class DefaultServer$1 implements ServerConfig {
  @Override
  public final String getHost() {
    return DefaultServer.host;
  }

  @Override
  public final HttpConnectionProvider getConnectionProvider() {
    // only the default host uses a pinned SSL connection
    boolean strictSSL = DefaultServer.host.equals("reports.example");
    return strictSSL
        ? new PinnedSSLConnectionProvider(30 * 1000, 0, null)
        : new UnsafeConnectionProvider(30 * 1000, null);
  }
}
