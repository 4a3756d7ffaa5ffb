package com.facebook.analytics.structuredlogger.base;

public interface SampleableEvent {
  boolean isSampled();
}
