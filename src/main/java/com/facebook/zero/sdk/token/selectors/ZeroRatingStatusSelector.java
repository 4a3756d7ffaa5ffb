/*
 * Returns the status string from the default-type token's metadata.
 */
package com.facebook.zero.sdk.token.selectors;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.infer.annotation.NullsafeStrict;
import com.facebook.zero.redux.Selector;
import com.facebook.zero.sdk.core.state.ZeroState;

@Nullsafe(Nullsafe.Mode.LOCAL)
@NullsafeStrict
public class ZeroRatingStatusSelector implements Selector<ZeroState, String> {
  @Override
  public final String select(final ZeroState zeroState) {
    // Built with no type, so the lookup uses tokenState.defaultType; status is "unknown" when
    // nothing is stored for that key.
    final ZeroTokenMetadataSelector selector = new ZeroTokenMetadataSelector();

    return selector.select(zeroState).status;
  }
}
