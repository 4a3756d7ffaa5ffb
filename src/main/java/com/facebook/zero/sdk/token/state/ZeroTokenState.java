/*
 * Holds the token and metadata maps, the enabled flag, the default type and the integration config
 * that the selectors read. Map keys come from getKey, which joins the enum constant's name, an
 * underscore and the prefix.
 */
package com.facebook.zero.sdk.token.state;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.zero.sdk.token.constants.ZeroTokenType;
import com.facebook.zero.util.ZeroMap;

import javax.annotation.concurrent.Immutable;

@Nullsafe(Nullsafe.Mode.LOCAL)
@Immutable
public class ZeroTokenState {
  public final ZeroMap<String, SDKZeroToken> tokensByKey = new ZeroMap<>();
  public final ZeroMap<String, ZeroTokenMetadata> metadataByKey = new ZeroMap<>();
  public final boolean isEnabled;

  private final boolean isDebug;
  private final boolean isVerbose;
  public final ZeroTokenType defaultType;
  public final IntegrationConfig integrationConfig;
  private final String keyPrefix;
  private final int retryLimit;

  public ZeroTokenState() {
    this.isDebug = false;
    this.isVerbose = false;
    // NORMAL is the type that every selector uses when it is built without a type.
    this.defaultType = ZeroTokenType.NORMAL;
    this.integrationConfig = new IntegrationConfig();
    this.keyPrefix = "";
    this.retryLimit = 3;
    this.isEnabled = true;
  }

  private static String buildKey(final ZeroTokenType type, final String keyPrefix) {
    // Uses toString, the constant name, not getValue: NORMAL with prefix "p" gives "NORMAL_p", not
    // "normal_p".
    return type.toString() + "_" + keyPrefix;
  }

  public final String getKey(final ZeroTokenType type) {
    return buildKey(type, this.keyPrefix);
  }
}
