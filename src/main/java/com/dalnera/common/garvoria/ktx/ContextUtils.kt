package com.dalnera.common.garvoria.ktx

import android.content.Context

object ContextUtils {
  /** dp to px at the context's display density. */
  @JvmStatic
  fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
