/*
 * Names the header transparency design choices, each constant carrying the lowercase string that
 * toString returns, with a parser from such strings back to constants.
 */
package com.facebook.fos.headers.transparency.common;

import com.facebook.common.util.EnumsUtil;

import javax.annotation.Nullable;

/**
 * This is design option for header transparency.
 */
public enum HeaderTransparencyOption {
  BOTTOM_OVERLAY_TOP_IMAGE("bottom_overlay_top_image"),
  DRY_RUN("dry_run"),
  UNKNOWN("unknown");

  private String mOption;

  HeaderTransparencyOption(String desc) {
    mOption = desc;
  }

  @Override
  public final String toString() {
    return mOption;
  }

  /**
   * A null design gives UNKNOWN directly; otherwise the lookup goes through
   * EnumsUtil.valueOfIgnoreCase with UNKNOWN as its default argument.
   */
  public static HeaderTransparencyOption fromTransparencyDesign(
          @Nullable String transparencyDesign) {
    if (transparencyDesign == null) {
      return HeaderTransparencyOption.UNKNOWN;
    } else {
      return EnumsUtil.valueOfIgnoreCase(
              HeaderTransparencyOption.class, transparencyDesign, UNKNOWN);
    }
  }
}
