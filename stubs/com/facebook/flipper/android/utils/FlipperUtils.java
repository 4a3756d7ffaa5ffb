// Stand-in for Flipper's Android utilities (desktop debugger host, not in the tree).
package com.facebook.flipper.android.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class FlipperUtils {
  private FlipperUtils() {}

  public static boolean shouldEnableFlipper(Context context) {
    return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }
}
