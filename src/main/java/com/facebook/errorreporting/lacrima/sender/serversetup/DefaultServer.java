/*
 * Builds HTTPS URLs for the report server and supplies its host and connection provider through a
 * shared ServerConfig. The mutable static host is read on every call, so changing it affects later
 * URLs and also switches the connection type.
 */
package com.facebook.errorreporting.lacrima.sender.serversetup;

import android.net.Uri;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.uriparser.SecureUriParser;
import com.facebook.acra.util.HttpConnectionProvider;
import com.facebook.acra.util.SSLConnectionProvider;
import com.facebook.acra.pinnedcertsender.PinnedSSLConnectionProvider;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DefaultServer {

  /**
   * Reassigning this redirects buildUrl and config, and drops certificate pinning for any other
   * value.
   */
  public static String host = "reports.example";

  public static Uri buildUrl(String... paths) {
    Uri.Builder uriBuilder = new Uri.Builder().scheme("https");
    if (uriBuilder != null) {
      uriBuilder = uriBuilder.authority(config.getHost());
      if (uriBuilder != null) {
        for (String path : paths) {
          uriBuilder.appendPath(path);
        }
        uriBuilder.appendPath("");
      }
    }

    // If a builder step returned null, an empty URI from SecureUriParser is returned instead.
    return (uriBuilder == null ? SecureUriParser.parseUri("", null) : uriBuilder.build());
  }

  public static final ServerConfig config = new DefaultServerConfig();

  static class DefaultServerConfig implements ServerConfig {
    @Override
    public final String getHost() {
      return DefaultServer.host;
    }

    @Override
    public final HttpConnectionProvider getConnectionProvider() {
      // only the default host uses a pinned SSL connection
      boolean strictSSL = DefaultServer.host.equals("reports.example");
      // The check is exact string equality, so any other host, even one differing only in case,
      // gets the unpinned provider.
      return strictSSL
          ? new PinnedSSLConnectionProvider(30 * 1000, 0, null)
          : new SSLConnectionProvider(30 * 1000, null);
    }
  }
}
