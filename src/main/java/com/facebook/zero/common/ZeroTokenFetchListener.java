package com.facebook.zero.common;

import com.facebook.zero.sdk.token.constants.ZeroTokenType;

/**
 * Callback for Zero token updates.
 */
public interface ZeroTokenFetchListener {

  /**
   * Called to notify listener of new Zero Token and its type.
   */
  public void onTokenFetched(ZeroToken token, ZeroTokenType tokenType);

  /**
   * Called when token fetch fails.
   */
  public void onTokenFetchFailed(Throwable e, ZeroTokenType tokenType);

}
