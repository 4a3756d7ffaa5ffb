package com.facebook.mobileboost.framework.common;

import java.util.Map;

import javax.annotation.Nullable;

/** Builds the boosters of one optimization and tells whether this device supports them. */
public interface IBoosterBuilder {
  /** The support verdict and the platform and model picked for this device, or null if unknown. */
  @Nullable
  Map<String, String> getCompatibilityInfo();
}
