/*
 * Reports a fixed version key and the constant "v7" through the CustomConfigVersionProvider
 * interface; both methods return string literals and hold no state.
 */
package com.facebook.quicklog.implementation.config7;

import com.facebook.analytics.samplingpolicy.CustomConfigVersionProvider;
import com.facebook.infer.annotation.Nullsafe;

/**
 * Provides v7 specific configuration details.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class QPLConfigVersionProvider implements CustomConfigVersionProvider {

  @Override
  public final String getVersionKey() {
    return "qpl_config_version";
  }

  @Override
  public final String getVersion() {
    return "v7";
  }
}
