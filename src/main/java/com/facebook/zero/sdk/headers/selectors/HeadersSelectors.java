package com.facebook.zero.sdk.headers.selectors;

import com.facebook.zero.redux.Selector;
import com.facebook.zero.redux.selectors.CompositeSelector1;
import com.facebook.zero.redux.selectors.Selectors;
import com.facebook.zero.sdk.core.state.ZeroState;
import com.facebook.zero.sdk.headers.state.HeadersState;
import com.facebook.zero.sdk.headers.state.HeadersWifiBannerConfig;

import javax.annotation.Nullable;

/**
 * Abstract holder of shared static selectors and is never instantiated.
 */
public abstract class HeadersSelectors {
  /**
   * Supplies the clock to HeadersSelectors$5, so the expiry check does not read the time directly.
   */
  public interface TimeProvider {
    long getCurrentTimeMS();
  }

  /**
   * Returns null when the state has no headers state. The compute methods below null-check their
   * input for this reason.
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

  /**
   * Null when there is no headers state or no token.
   */
  public static final Selector<ZeroState, String> tokenSelector = Selectors.create(headersStateSelector,
    new CompositeSelector1<HeadersState, String>() {
    @Override
    public final String compute(HeadersState ref) {
      HeadersState headersState = ref;
      if (headersState == null) {
        return null;
      }
      return headersState.token;
    }});

  /**
   * Null when there is no headers state or no secondary token.
   */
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

  /**
   * Null when there is no headers state or no banner config.
   */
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
}
