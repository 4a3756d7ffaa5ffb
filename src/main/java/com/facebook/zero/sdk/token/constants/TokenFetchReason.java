/*
 * Declares a nested annotation, Reason, that has no members and is kept only in source, not in
 * compiled classes.
 */
package com.facebook.zero.sdk.token.constants;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TokenFetchReason {
  @Retention(RetentionPolicy.SOURCE)
  public @interface Reason {}
}
