package com.evderex.benchmark.jni

import X.ContextDisplayUtils
import X.DisplayInfo
import X.NativeLibraryLoader
import X.RefreshRates
import android.annotation.SuppressLint
import android.content.Context
import android.os.BatteryManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Surface
import android.view.WindowManager
import kotlin.jvm.JvmStatic

/**
 * JNI bridge to the `devicebenchmark` native library.
 *
 * Native methods return their results as strings; they are not parsed here.
 */
object DeviceBenchmarkBridge {

  /**
   * Runs on first access to this object, so the native library is loaded before any external
   * method here can be called.
   */
  init {
    NativeLibraryLoader.loadLibrary("devicebenchmark")
  }

  @JvmStatic external fun runCpuTest(intensity: String, recordId: String): String

  @JvmStatic external fun runBenchmark(intensity: String): String

  @JvmStatic external fun runGpuTest(intensity: String): String
  @JvmStatic external fun runGpuTestWithSurface(surface: Surface, intensity: String): String

  @JvmStatic external fun collectDeviceReport(widthPx: Int, heightPx: Int, fps: Int, density: Float, modelBuildId: Int): String

  @JvmStatic external fun runFullReport(
    intensity: String,
    widthPx: Int,
    heightPx: Int,
    fps: Int,
    density: Float,
    modelBuildId: Int
  ): String

  // Variant that renders the GPU part onto the given Surface.
  @JvmStatic external fun runFullReport(
    surface: Surface,
    intensity: String,
    widthPx: Int,
    heightPx: Int,
    fps: Int,
    density: Float,
    modelBuildId: Int
  ): String

  /**
   * Convenience: grab display metrics, refresh rate and battery level from a Context.
   */
  @JvmStatic
  @SuppressLint("DeprecatedMethod")
  fun getDisplayInfo(context: Context): DisplayInfo {
    val metrics: DisplayMetrics = ContextDisplayUtils.getDisplayMetrics(context)
    // API 30+ reads context.display; older versions fall back to the window manager.
    val rawRefresh: Float = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      // Context.getDisplay throws UnsupportedOperationException for a context not tied to a
      // display; that case, like a null display, falls back to 60 Hz.
      try {
        context.display?.refreshRate
      } catch (e: UnsupportedOperationException) {
        null
      }
    } else {
      // Before API 30, a missing window service or display also yields the 60 Hz default.
      @Suppress("DEPRECATION")
      (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
        ?.defaultDisplay?.refreshRate
    }) ?: 60f
    // A missing service or a capacity outside 0..100 is reported as -1.
    val batteryPct = (context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager)
      ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
      ?.takeIf { it in 0..100 } ?: -1
    return DisplayInfo(
      widthPx = metrics.widthPixels,
      heightPx = metrics.heightPixels,
      refreshRate = RefreshRates.round(rawRefresh),
      batteryLevel = batteryPct,
      pixelDensity = metrics.density
    )
  }
}
