/*
 * Static helpers that fetch the application-scoped MobileConfig on every call and read one value
 * each: a zalnetra_config boolean, and a boolean and a string from oculus_twilight_horizon.
 */
package com.facebook.cloudstreaming.backends.fbcommon;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.ultralight.UL;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class Horizon2DMobileConfig {
  public static boolean isCloudGamingEnabled() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getBoolean(MC.zalnetra_config.ae);
  }

  public static boolean isTwilightHorizonEnabled() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getBoolean(MC.oculus_twilight_horizon.S);
  }

  /**
   * Returns the config string as read, with no parsing.
   */
  public static String getTwilightHorizonString() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getString(MC.oculus_twilight_horizon.T);
  }
}
