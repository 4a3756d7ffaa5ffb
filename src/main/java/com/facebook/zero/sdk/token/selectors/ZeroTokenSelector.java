/*
 * Picks the SDK token for a given or default token type out of ZeroState.tokenState. Lookup order
 * is the token stored under that type's key, then the integration config's fallback token, then
 * SDKZeroToken.EMPTY, so the result is never null.
 */
package com.facebook.zero.sdk.token.selectors;

import com.facebook.zero.redux.Selector;
import com.facebook.zero.sdk.core.state.ZeroState;
import com.facebook.zero.sdk.token.constants.ZeroTokenType;
import com.facebook.zero.sdk.token.state.SDKZeroToken;
import com.facebook.zero.sdk.token.state.ZeroTokenState;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ZeroTokenSelector implements Selector<ZeroState, SDKZeroToken> {

  @Nullable
  private ZeroTokenType type = null;

  public ZeroTokenSelector() {}

  public ZeroTokenSelector(@Nullable final ZeroTokenType type) {
    this.type = type;
  }

  @Override
  @Nonnull
  public final SDKZeroToken select(final ZeroState zeroState) {
    final ZeroTokenState zeroTokenState = zeroState.tokenState;
    // A null type defers to the state's defaultType at each call.
    final ZeroTokenType desiredType = this.type == null ? zeroTokenState.defaultType : this.type;
    final SDKZeroToken token = zeroTokenState.tokensByKey.get(zeroTokenState.getKey(desiredType));
    if (token != null) {
      return token;
    } else if (zeroTokenState.integrationConfig.fallbackToken != null) {
      return zeroTokenState.integrationConfig.fallbackToken;
    }
    return SDKZeroToken.EMPTY;
  }
}
