/*
 * Base action type whose source and origin both start as "external".
 */
package com.facebook.zero.sdk.core;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class ZeroAction {
  private String source = "external";
  private String origin = "external";
}
