package com.facebook.zero.sdk.core.state;

import com.facebook.zero.sdk.core.interfaces.IHeadersState;
import com.facebook.zero.sdk.token.state.ZeroTokenState;

import javax.annotation.Nullable;

/**
 * State of free data mode for the app / system.
 */
public class ZeroState {
  /**
   * May be null; check before reading it.
   */
  @Nullable
  public IHeadersState headersState;
  public boolean enabled;
  public ZeroTokenState tokenState = new ZeroTokenState();
}
