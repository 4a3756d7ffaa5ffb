package com.facebook.zero.sdk.headers.selectors;

import com.facebook.zero.redux.Selector;
import com.facebook.zero.sdk.core.state.ZeroState;
import com.facebook.zero.sdk.headers.state.HeadersEntry;
import com.facebook.zero.sdk.headers.state.HeadersState;

import javax.annotation.Nullable;

/**
 * Selects the FOS headers entry.
 */
public class FOSEntrySelector implements Selector {
  /**
   * Same lookup as AccountAccessEntrySelector, keyed by fosEntryKey. Any expiry is applied later
   * by HeadersSelectors.ExpiredCheckSelector.
   */
  @Override
  @Nullable
  public final Object select(Object state) {
    ZeroState input = (ZeroState) state;
    HeadersState headersState = (HeadersState) input.headersState;
    if (headersState == null) {
      return null;
    }

    if (headersState.fosEntryKey == null) {
      return null;
    }

    return (HeadersEntry) headersState.getEntries().get(headersState.fosEntryKey);
  }
}
