package com.facebook.zero.sdk.token.selectors;

import static org.junit.Assert.assertEquals;

import com.facebook.zero.sdk.core.state.ZeroState;
import com.facebook.zero.sdk.token.constants.ZeroTokenType;
import org.junit.Test;

public class TokenFetchSelectorsTest {
  @Test
  public void unfetchedTokenReadsAsZeroTimes() {
    ZeroState state = new ZeroState();
    assertEquals(Long.valueOf(0L), TokenFetchSelectors.selectExpirationTime(ZeroTokenType.NORMAL).select(state));
    assertEquals(Long.valueOf(0L), TokenFetchSelectors.selectFetchTime(null).select(state));
  }
}
