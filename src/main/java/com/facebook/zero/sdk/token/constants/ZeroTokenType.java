/*
 * Lists two token kinds, each paired with a lowercase string returned by getValue; ZeroTokenState
 * builds its map keys from toString, which gives the upper-case constant name instead.
 */
package com.facebook.zero.sdk.token.constants;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public enum ZeroTokenType {
  DIALTONE("dialtone"),
  NORMAL("normal"),
  ;

  private final String mValue;

  ZeroTokenType(final String value) {
    this.mValue = value;
  }

  public final String getValue() {
    return mValue;
  }
}
