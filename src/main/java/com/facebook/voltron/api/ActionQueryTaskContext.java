/*
 * Declares an empty nested annotation kept only in source code, so it is absent from compiled
 * classes.
 */
package com.facebook.voltron.api;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ActionQueryTaskContext {
  @Retention(RetentionPolicy.SOURCE)
  public @interface Prefix {}
}
