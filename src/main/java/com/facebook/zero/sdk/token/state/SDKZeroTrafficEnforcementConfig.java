/*
 * Describes traffic enforcement as a list of allowed URLs, a duration in milliseconds and an
 * enforced flag. The defaults are an empty list, 0 ms and not enforced, and one instance with
 * these defaults is shared as DEFAULT.
 */
package com.facebook.zero.sdk.token.state;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.zero.util.ZeroList;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class SDKZeroTrafficEnforcementConfig {
  public static final SDKZeroTrafficEnforcementConfig DEFAULT =
      new SDKZeroTrafficEnforcementConfig();

  public final ZeroList<String> allowedUrls = new ZeroList<>();
  public final long durationMillis;
  public final boolean enforced;

  public SDKZeroTrafficEnforcementConfig() {
    this.durationMillis = 0L;
    this.enforced = false;
  }

  @Override
  public boolean equals(@Nullable final Object object) {
    if (object == null) {
      return false;
    }

    if (object == this) {
      return true;
    }

    if (!(object instanceof SDKZeroTrafficEnforcementConfig)) {
      return false;
    }

    final SDKZeroTrafficEnforcementConfig that = (SDKZeroTrafficEnforcementConfig) object;
    // Compares allowedUrls through ZeroList.equals and the two primitives directly; all three must
    // match.
    return this.allowedUrls.equals(that.allowedUrls)
        && this.durationMillis == that.durationMillis
        && this.enforced == that.enforced;
  }
}
