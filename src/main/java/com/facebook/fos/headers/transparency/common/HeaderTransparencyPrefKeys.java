package com.facebook.fos.headers.transparency.common;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** The preferences of the carrier-headers transparency notice and consent. */
public final class HeaderTransparencyPrefKeys {
  private static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("header_transparency/");

  public static final PrefKey NOTICE_SEEN = PREFIX.extend("notice_seen");
  /** The carriers the user consented to, as a JSON array. */
  public static final PrefKey CONSENT_LIST = PREFIX.extend("consent_list");

  private HeaderTransparencyPrefKeys() {}
}
