package com.facebook.analytics.samplingpolicy;

import com.fasterxml.jackson.databind.JsonNode;

import javax.annotation.Nullable;

/** Applies a custom config delivered with the sampling policy; true when it was taken. */
public interface CustomSamplingConfigHandler {
  boolean handleConfig(JsonNode config, @Nullable String configName);
}
