package com.facebook.iorg.common.zero.interfaces;

/** Whether a zero-rating feature is enabled by the current token, and whether it shows. */
public interface ZeroFeatureVisibilityHelper {
  boolean isEnabled(String featureName);

  boolean isFeatureVisible(String featureName);

  boolean isNativeUrlInterstitialVisible();

  boolean isUssdUpsellVisible();

  boolean isUpsellEnabled();
}
