package com.facebook.analytics.samplingpolicy;

/** Names the version of a custom config the sampling policy asks the server for. */
public interface CustomConfigVersionProvider {
  String getVersionKey();

  String getVersion();
}
