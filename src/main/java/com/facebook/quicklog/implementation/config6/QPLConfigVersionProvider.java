/*
 * Tells the sampling policy which config format this package handles: key qpl_config_version with
 * value v6, the same version string QPLSamplingConfigHandler accepts.
 */
package com.facebook.quicklog.implementation.config6;

import com.facebook.analytics.samplingpolicy.CustomConfigVersionProvider;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
class QPLConfigVersionProvider implements CustomConfigVersionProvider {

  @Override
  public final String getVersionKey() {
    return "qpl_config_version";
  }

  @Override
  public final String getVersion() {
    return "v6";
  }
}
