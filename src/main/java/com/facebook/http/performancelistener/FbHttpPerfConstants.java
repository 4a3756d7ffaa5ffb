package com.facebook.http.performancelistener;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** Constants shared by the Fb implementations of HTTP performance listeners. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface FbHttpPerfConstants {

  /** Keys for HTTP client shared preferences. */
  public interface HttpClientSharedPreferenceKeys {
    /**
     * The stored key is the prefix plus this literal, so changing the literal stops previously
     * saved values from being found.
     */
    public static final PrefKey initialTtfbMsKey =
        (PrefKey)SharedPrefKeys.HTTP_CLIENT_PREFIX.extend("liger_initial_ttfb_ms");
    public static final PrefKey initialBandwidthBpsKey =
        (PrefKey)SharedPrefKeys.HTTP_CLIENT_PREFIX.extend("liger_initial_bandwidth_bps");
  }
}
