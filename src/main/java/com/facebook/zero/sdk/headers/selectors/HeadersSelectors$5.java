package com.facebook.zero.sdk.headers.selectors;

import com.facebook.zero.redux.selectors.CompositeSelector2;
import com.facebook.zero.sdk.headers.state.HeadersEntry;
import com.facebook.zero.sdk.headers.state.HeadersState;

import javax.annotation.Nullable;

public class HeadersSelectors$5 implements CompositeSelector2 {
final HeadersSelectors.TimeProvider val$timeProvider;

  public HeadersSelectors$5(HeadersSelectors.TimeProvider val$timeProvider) {
    this.val$timeProvider = val$timeProvider;
  }

  @Override
  @Nullable
  public final Object compute(Object input, Object entry) {
    HeadersState input1 = (HeadersState) input;
    HeadersEntry entry1 = (HeadersEntry) entry;
    if (entry1 != null && input1 != null) {
      long currentTimeMs = this.val$timeProvider.getCurrentTimeMS();
      // The 1000L literal makes the multiplication use long arithmetic.
      long validTimeMs = input1.ttlSeconds * 1000L;
      // An entry passes while it is younger than the TTL. With ttlSeconds 60 and now 100000,
      // stamps above 40000 pass, and a stamp of exactly 40000 is dropped.
      if (currentTimeMs - validTimeMs < entry1.timestampMs) {
        return entry1;
      }
    }

    // Null when either input is missing or the entry has expired.
    return null;
  }
};
