/*
 * Resolves the stored account-access key against the headers entries map, returning null whenever
 * the headers state or the key is missing.
 */
package com.facebook.zero.sdk.headers.selectors;

import com.facebook.zero.redux.Selector;
import com.facebook.zero.sdk.core.state.ZeroState;
import com.facebook.zero.sdk.headers.state.HeadersEntry;
import com.facebook.zero.sdk.headers.state.HeadersState;

import javax.annotation.Nullable;

/**
 * Selects the headers entry for account access.
 */
public class AccountAccessEntrySelector implements Selector {
  @Override
  @Nullable
  public final Object select(Object state) {
    // Casts the untyped state to ZeroState; any other type throws ClassCastException.
    return getAccountAccessEntry((ZeroState) state);
  }

  /**
   * Static so callers holding a ZeroState can use it without a selector instance.
   */
  @Nullable
  public static HeadersEntry getAccountAccessEntry(ZeroState input) {
    HeadersState headersState = (HeadersState) input.headersState;
    if (headersState == null) {
      return null;
    }

    if (headersState.accountAccessEntryKey == null) {
      return null;
    }

    return (HeadersEntry) headersState.getEntries().get(headersState.accountAccessEntryKey);
  }
}
