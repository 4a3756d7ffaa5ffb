/*
 * Reports whether token handling is enabled and the default-type metadata has status "unknown".
 */
package com.facebook.zero.sdk.token.selectors;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.zero.redux.Selector;
import com.facebook.zero.sdk.core.state.ZeroState;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class IsInUnknownStateSelector implements Selector<ZeroState, Boolean> {
  @Override
  public final Boolean select(final ZeroState zeroState) {
    // A missing metadata entry resolves to ZeroTokenMetadata.DEFAULT, whose status is "unknown",
    // so an enabled state with no stored metadata yields true.
    return zeroState.tokenState.isEnabled
        && "unknown".equals(new ZeroTokenMetadataSelector().select(zeroState).status);
  }
}
