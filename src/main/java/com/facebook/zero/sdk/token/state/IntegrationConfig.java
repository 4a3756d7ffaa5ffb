/*
 * Holds integration flags and an optional fallback token; the no-argument constructor gives not
 * overridden, enabled and no fallback, so ZeroTokenSelector falls through to SDKZeroToken.EMPTY.
 */
package com.facebook.zero.sdk.token.state;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class IntegrationConfig {
  public final boolean overridden;
  public final boolean enabled;
  @Nullable
  public final SDKZeroToken fallbackToken;

  public IntegrationConfig() {
    this.overridden = false;
    this.enabled = true;
    this.fallbackToken = null;
  }
}
