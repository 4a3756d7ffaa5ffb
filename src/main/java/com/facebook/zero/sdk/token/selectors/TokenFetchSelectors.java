/*
 * Builds selectors that read the expiration time or fetch time of one token type from ZeroState.
 * Each one chains ZeroTokenMetadataSelector with a single-field extractor through
 * Selectors.create. A type with no stored metadata resolves to ZeroTokenMetadata.DEFAULT, whose
 * times are 0.
 */
package com.facebook.zero.sdk.token.selectors;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.zero.redux.Selector;
import com.facebook.zero.redux.selectors.CompositeSelector1;
import com.facebook.zero.redux.selectors.Selectors;
import com.facebook.zero.sdk.core.state.ZeroState;
import com.facebook.zero.sdk.token.constants.ZeroTokenType;
import com.facebook.zero.sdk.token.state.ZeroTokenMetadata;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TokenFetchSelectors {

  public static Selector<ZeroState, Long> selectExpirationTime(final ZeroTokenType tokenType) {
    return Selectors.create(
        new ZeroTokenMetadataSelector(tokenType),
        new CompositeSelector1<ZeroTokenMetadata, Long>() {
          @Override
          public final Long compute(ZeroTokenMetadata state) {
            // Maps a null input to 0L, the same value DEFAULT holds, so an absent token reads as
            // time 0 either way.
            return state != null ? state.expirationTime : 0L;
          }
        });
  }

  public static Selector<ZeroState, Long> selectFetchTime(final ZeroTokenType tokenType) {
    return Selectors.create(
        new ZeroTokenMetadataSelector(tokenType),
        new CompositeSelector1<ZeroTokenMetadata, Long>() {
          @Override
          public final Long compute(ZeroTokenMetadata state) {
            // Applies the same null-to-0L rule as the expiration selector.
            return state != null ? state.fetchTime : 0L;
          }
        });
  }
}
