/*
 * Supplies, as an application-scoped CustomConfigVersionProvider, a config version label and its
 * key: getVersion returns "v5" when useVersionFive is set and "v3" otherwise, and getVersionKey
 * names "qpl_config_version" as the key that label pairs with.
 */
package com.facebook.quicklog.module;

import android.app.Application;

import com.facebook.analytics.samplingpolicy.CustomConfigVersionProvider;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScoped;
import com.facebook.inject.interfaces.Scoped;
import com.facebook.ultralight.Dependencies;

@Dependencies
@ApplicationScoped
@Nullsafe(Nullsafe.Mode.LOCAL)
public class QPLPigeonConfigVersionProvider
    implements CustomConfigVersionProvider, Scoped<Application> {

  /**
   * Starts as false by Java default, which makes getVersion return "v3".
   */
  private boolean useVersionFive;

  @Override
  public final String getVersion() {
    if (useVersionFive) {
      return "v5";
    }

    return "v3";
  }

  /**
   * The key paired with the value from getVersion.
   */
  @Override
  public final String getVersionKey() {
    return "qpl_config_version";
  }
}
