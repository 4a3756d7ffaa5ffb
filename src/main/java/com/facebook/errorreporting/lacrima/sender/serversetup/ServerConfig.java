package com.facebook.errorreporting.lacrima.sender.serversetup;

import com.facebook.acra.util.HttpConnectionProvider;

/** The report server: its host and the connection its TLS checks call for. */
public interface ServerConfig {
  String getHost();

  HttpConnectionProvider getConnectionProvider();
}
