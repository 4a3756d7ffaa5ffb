/*
 * Builds shared selectors over the headers part of ZeroState: headersStateSelector extracts the
 * HeadersState, and the token, secondary token and wifi banner config selectors are each composed
 * from it with Selectors.create and a one-input compute step. ExpiredCheckSelector is a two-input
 * compute step that takes a HeadersState and a HeadersEntry and keeps the entry only while it is
 * within the state's TTL. Its clock comes from an injected TimeProvider rather than the system
 * time.
 */
package com.facebook.zero.sdk.headers.selectors;

import com.facebook.zero.redux.Selector;
import com.facebook.zero.redux.selectors.CompositeSelector1;
import com.facebook.zero.redux.selectors.Selectors;
import com.facebook.zero.sdk.core.state.ZeroState;
import com.facebook.zero.sdk.headers.state.HeadersState;
import com.facebook.zero.sdk.headers.state.HeadersWifiBannerConfig;

import javax.annotation.Nullable;
import com.facebook.zero.redux.selectors.CompositeSelector2;
import com.facebook.zero.sdk.headers.state.HeadersEntry;

/**
 * Holds only static selectors and nested types.
 */
public abstract class HeadersSelectors {
  /**
   * Supplies the clock to ExpiredCheckSelector, so the expiry check does not read the time directly.
   */
  public interface TimeProvider {
    long getCurrentTimeMS();
  }

  /**
   * Base selector for the composites below; yields null when ZeroState has no headers state.
   */
  public static final Selector<ZeroState, HeadersState> headersStateSelector =
      new Selector() {
        @Override
        public final Object select(Object state) {
          ZeroState input = (ZeroState) state;
          if (input.headersState == null) {
            return null;
          }

          return (HeadersState) input.headersState;
        }
      };

  public static final Selector<ZeroState, String> tokenSelector = Selectors.create(headersStateSelector,
    new CompositeSelector1<HeadersState, String>() {
    @Override
    public final String compute(HeadersState ref) {
      HeadersState headersState = ref;
      // Guards the null that headersStateSelector returns when the headers state is absent.
      if (headersState == null) {
        return null;
      }
      return headersState.token;
    }});

  public static final Selector<ZeroState, String> secondaryTokenSelector =
      Selectors.create(
          headersStateSelector,
          new CompositeSelector1<HeadersState, String>() {
            @Override
            public final String compute(HeadersState ref) {
              HeadersState headersState = ref;
              if (headersState == null) {
                return null;
              }

              return headersState.secondaryToken;
            }
          });

  public static final Selector<ZeroState, HeadersWifiBannerConfig> wifiBannerConfigSelector =
      Selectors.create(headersStateSelector,
        new CompositeSelector1<HeadersState, HeadersWifiBannerConfig>() {
        @Override
        @Nullable
        public final HeadersWifiBannerConfig compute(HeadersState ref) {
          HeadersState headersState = ref;
          if (headersState == null) {
            return null;
          }
          return headersState.wifiBannerConfig;
        }});

  public static class ExpiredCheckSelector implements CompositeSelector2 {
    final HeadersSelectors.TimeProvider timeProvider;

    public ExpiredCheckSelector(HeadersSelectors.TimeProvider timeProvider) {
      this.timeProvider = timeProvider;
    }

    @Override
    @Nullable
    public final Object compute(Object input, Object entry) {
      HeadersState input1 = (HeadersState) input;
      HeadersEntry entry1 = (HeadersEntry) entry;
      // Either input being null yields null rather than throwing.
      if (entry1 != null && input1 != null) {
        long currentTimeMs = this.timeProvider.getCurrentTimeMS();
        // The 1000L literal forces long arithmetic for the product.
        long validTimeMs = input1.ttlSeconds * 1000L;
        // The entry stays fresh while timestampMs is strictly later than now minus the TTL: with
        // ttlSeconds 60, now 1,000,000 and timestamp 950,000, 940,000 < 950,000 keeps the entry; a
        // timestamp of exactly 940,000 is treated as expired.
        if (currentTimeMs - validTimeMs < entry1.timestampMs) {
          return entry1;
        }
      }

      return null;
    }
  }
}
