/*
 * Carries a token type and a reason as a final-field ZeroAction. The only constructor always
 * leaves isForced false.
 */
package com.facebook.zero.sdk.token.actions;

import com.facebook.zero.sdk.core.ZeroAction;
import com.facebook.zero.sdk.token.constants.ZeroTokenType;

public class FetchZeroTokenAction extends ZeroAction {
  public final ZeroTokenType tokenType;
  public final String reason;
  public final boolean isForced;

  public FetchZeroTokenAction(ZeroTokenType tokenType, String reason) {
    this.tokenType = tokenType;
    this.reason = reason;
    this.isForced = false;
  }
}
