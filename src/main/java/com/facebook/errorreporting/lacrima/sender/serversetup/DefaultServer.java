package com.facebook.errorreporting.lacrima.sender.serversetup;

import android.net.Uri;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.uriparser.SecureUriParser;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DefaultServer {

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

    return (uriBuilder == null ? SecureUriParser.parseUri("", null) : uriBuilder.build());
  }

  public static final ServerConfig config = new DefaultServer$1();
}
