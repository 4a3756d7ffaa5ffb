package com.facebook.analytics2.logger;

import com.facebook.flexiblesampling.SamplingPolicy;
import com.facebook.flexiblesampling.SamplingResult;

/** Keeps every event. */
public class AlwaysOnSamplingPolicy implements SamplingPolicy {
  @Override
  public SamplingResult getSamplingResult() {
    return SamplingResult.unsampled();
  }
}
