/*
 * Finds stored token metadata in ZeroState for a fixed token type, or for the state's default type
 * when none is given. It builds the key with ZeroTokenState.getKey, reads metadataByKey, and
 * returns the shared ZeroTokenMetadata.DEFAULT when no entry exists, so the result is never null.
 */
package com.facebook.zero.sdk.token.selectors;

import com.facebook.zero.redux.Selector;
import com.facebook.zero.sdk.core.state.ZeroState;
import com.facebook.zero.sdk.token.constants.ZeroTokenType;
import com.facebook.zero.sdk.token.state.ZeroTokenMetadata;
import com.facebook.zero.sdk.token.state.ZeroTokenState;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ZeroTokenMetadataSelector implements Selector<ZeroState, ZeroTokenMetadata> {

  /**
   * Null means the type is resolved at each call from the state's defaultType, so the result
   * follows whatever default the current state holds.
   */
  @Nullable
  private ZeroTokenType type = null;

  public ZeroTokenMetadataSelector() {}

  public ZeroTokenMetadataSelector(@Nullable final ZeroTokenType type) {
    this.type = type;
  }

  @Override
  @Nonnull
  public final ZeroTokenMetadata select(final ZeroState zeroState) {
    return findMetadata(zeroState.tokenState, this.type);
  }

  private static ZeroTokenMetadata findMetadata(
      final ZeroTokenState zeroTokenState, @Nullable final ZeroTokenType type) {
    // With defaultType NORMAL and a prefix "p", the lookup key is "NORMAL_p".
    final ZeroTokenType desiredType = type == null ? zeroTokenState.defaultType : type;
    final ZeroTokenMetadata metadata =
        zeroTokenState.metadataByKey.get(zeroTokenState.getKey(desiredType));
    if (metadata != null) {
      return metadata;
    }

    // Shared sentinel with status "unknown" and all times 0.
    return ZeroTokenMetadata.DEFAULT;
  }
}
