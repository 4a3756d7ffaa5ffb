package X

import android.content.Context
import android.util.DisplayMetrics

object ContextDisplayUtils {
  @JvmStatic
  fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics
}
