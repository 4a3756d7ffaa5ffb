package X

import android.content.res.Resources
import android.util.TypedValue

object DimensionConverter {
  @JvmStatic
  fun dpToPx(resources: Resources, dp: Float): Int =
      Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics))
}
