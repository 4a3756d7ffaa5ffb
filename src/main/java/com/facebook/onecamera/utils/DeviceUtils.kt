package com.facebook.onecamera.utils

import com.facebook.onecamera.BuildConfig

/**
 * Provides convenience functions related to features available on the device.
 */
public object DeviceUtils {
  @JvmStatic
  public fun isEnabled(): Boolean {
    // True only in debug builds of this module. Release builds return false.
    return BuildConfig.DEBUG
  }
}
