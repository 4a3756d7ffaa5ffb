/*
 * Holds a public, mutable feature name set at construction.
 */
package com.facebook.zero.sdk.token.selectors;

public class IsUiFeatureEnabledSelector {
  public String featureName;

  public IsUiFeatureEnabledSelector(String featureName) {
    this.featureName = featureName;
  }
}
