package shared

import android.app.Activity
import android.graphics.Point
import android.util.DisplayMetrics

object DisplayHelper {
  @JvmStatic
  fun getDisplayMetrics(activity: Activity): DisplayMetrics = activity.resources.displayMetrics

  /** The screen size with the long side across for landscape and down for portrait. */
  @JvmStatic
  fun getScreenSize(activity: Activity, orientation: Int): Point {
    val metrics = getDisplayMetrics(activity)
    val long = maxOf(metrics.widthPixels, metrics.heightPixels)
    val short = minOf(metrics.widthPixels, metrics.heightPixels)
    return if (orientation == HsrConstants.PORTRAIT) Point(short, long) else Point(long, short)
  }
}
