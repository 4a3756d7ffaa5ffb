package shared

import android.app.Activity
import android.graphics.Rect

object WindowInsetsHelper {
  /** The part of the window the system bars leave free. */
  @JvmStatic
  fun getSafeArea(activity: Activity): Rect {
    val area = Rect()
    activity.window.decorView.getWindowVisibleDisplayFrame(area)
    if (area.isEmpty) {
      val metrics = activity.resources.displayMetrics
      area.set(0, 0, metrics.widthPixels, metrics.heightPixels)
    }
    return area
  }
}
