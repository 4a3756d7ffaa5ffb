/*
 * Declares three callbacks, start, success and fail, each taking one int value.
 */
package com.facebook.proxygen;

public interface ConnectCallLogger {
  void logSuccess(int i);

  void logFail(int i);

  void logStart(int i);
}
