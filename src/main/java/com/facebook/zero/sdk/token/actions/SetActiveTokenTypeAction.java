/*
 * Carries a token type and an active flag as a ZeroAction, with both final and set once in the
 * constructor.
 */
package com.facebook.zero.sdk.token.actions;

import com.facebook.zero.sdk.core.ZeroAction;
import com.facebook.zero.sdk.token.constants.ZeroTokenType;

public class SetActiveTokenTypeAction extends ZeroAction {
  public final ZeroTokenType tokenType;
  public final boolean isActive;

  public SetActiveTokenTypeAction(ZeroTokenType tokenType, boolean isActive) {
    this.tokenType = tokenType;
    this.isActive = isActive;
  }
}
