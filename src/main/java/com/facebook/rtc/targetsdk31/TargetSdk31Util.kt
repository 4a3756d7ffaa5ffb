package com.facebook.rtc.targetsdk31

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast

/** Utility to check whether the device runs Android API level 31 or higher */
public object TargetSdk31Util {
  @ChecksSdkIntAtLeast(api = 31)
  @JvmStatic
  public fun isAtLeastApi31(): Boolean {
    // Greater than R (30) means 31 or higher, matching the annotation.
    return Build.VERSION.SDK_INT > Build.VERSION_CODES.R
  }
}
