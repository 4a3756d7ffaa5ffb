@file:JvmName("UtilityKt")

package com.facebook.privacy.consent.garvoria.cdsutil

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.view.ContextThemeWrapper
import androidx.annotation.ColorInt
import com.facebook.cds.core.R
import com.facebook.cds.core.color.CDSUsageColor

@ColorInt
@Deprecated("Not compatible with harmonized theme", ReplaceWith("resolveBackgroundColorForCompanyGradientV2"))
fun resolveBackgroundColor(context: Context): Int {
  // The dark-mode style is always applied, whatever the device's current theme.
  val themedContext = ContextThemeWrapper(context, R.style.CDSDarkMode)
  val cdsUsageColor = CDSUsageColor.BACKGROUND_DEEMPHASIZED
  var typedArray: TypedArray? = null
  return try {
    // Only one attribute is requested, so its value is at index 0.
    typedArray =
        themedContext.obtainStyledAttributes(intArrayOf(cdsUsageColor.attr))
    // If the attribute does not resolve, the light-mode fallback is returned instead.
    typedArray.getColor(
        0,
        cdsUsageColor.lightModeFallBackColorInt)
  } catch (e: Resources.NotFoundException) {
    cdsUsageColor.lightModeFallBackColorInt
  } finally {
    // typedArray is still null if obtainStyledAttributes threw, hence the safe call.
    typedArray?.recycle()
  }
}
