package com.facebook.flexiblesampling;

/** Decides, event by event, whether it is logged. */
public interface SamplingPolicy {
  SamplingResult getSamplingResult();
}
