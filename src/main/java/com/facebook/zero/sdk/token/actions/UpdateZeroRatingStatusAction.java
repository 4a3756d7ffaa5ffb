/*
 * Carries a status string and a token type as a ZeroAction; unlike the sibling actions, both
 * fields are public and mutable.
 */
package com.facebook.zero.sdk.token.actions;

import com.facebook.zero.sdk.core.ZeroAction;
import com.facebook.zero.sdk.token.constants.ZeroTokenType;

public class UpdateZeroRatingStatusAction extends ZeroAction {
  public ZeroTokenType tokenType;
  public String status;

  /**
   * Takes status before tokenType, the reverse of the field order.
   */
  public UpdateZeroRatingStatusAction(String status, ZeroTokenType tokenType) {
    this.status = status;
    this.tokenType = tokenType;
  }
}
