package com.facebook.analytics.structuredlogger.base;

public interface StructuredEventLoggable<T> {
  void log();
}
