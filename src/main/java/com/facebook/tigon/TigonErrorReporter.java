package com.facebook.tigon;

/** Where the network stack reports errors it recovers from. */
public interface TigonErrorReporter {
  void softReport(String errorMessage, Throwable t);

  void softReport(String errorMessage, String errorDetail, Throwable t);
}
