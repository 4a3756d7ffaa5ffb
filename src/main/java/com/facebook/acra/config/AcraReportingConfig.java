package com.facebook.acra.config;

/** How crash reports are sent: socket timeout and which TLS checks the connection makes. */
public interface AcraReportingConfig {
  int socketTimeout();

  boolean usePinningSSLProvider();

  boolean allowUnsafeConnectionsForDebugging();

  long getAppBuildTimestamp();
}
