/*
 * A final holder for a source-only annotation type, with no fields or methods.
 */
package com.facebook.pages.common.launcher.constants;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class PagesInitialTabConstants {
  /**
   * Kept only in source, so it is absent at run time.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface PagesInitialTabConstant {}
}
