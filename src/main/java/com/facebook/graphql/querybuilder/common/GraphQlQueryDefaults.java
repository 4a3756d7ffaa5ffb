package com.facebook.graphql.querybuilder.common;

import android.content.res.Resources;

/** Query defaults that depend on the device's screen: its density and sizes scaled by it. */
public final class GraphQlQueryDefaults {
  private GraphQlQueryDefaults() {}

  /** The screen density (pixels per dp) the server scales images for. */
  public static float getScale() {
    return Resources.getSystem().getDisplayMetrics().density;
  }

  /** A size in dp as pixels on this screen. */
  public static int getScaledSize(int size) {
    return Math.round(size * getScale());
  }
}
