package com.facebook.analytics2.logger;

/** A config value handed to event builders. */
public interface EventBuilderConfig {
  long getConfigValue();
}
