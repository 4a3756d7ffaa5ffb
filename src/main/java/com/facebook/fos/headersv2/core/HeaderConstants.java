package com.facebook.fos.headersv2.core;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** Constants of the carrier-headers code. */
public final class HeaderConstants {
  /** The headers mode set for this device, logged with each event. */
  public static final PrefKey MODE_PREF_KEY = SharedPrefKeys.ROOT.extend("headersv2/mode");

  private HeaderConstants() {}
}
