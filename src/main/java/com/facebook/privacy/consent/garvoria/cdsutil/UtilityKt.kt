/*
 * Builds a company gradient background view that fills its parent. The base color is resolved from
 * the deemphasized background attribute of the CDS dark style. The corner radius is parsed from a
 * dimension string. The view resizes its gradient each time its layout changes.
 */
@file:JvmName("UtilityKt")

package com.facebook.privacy.consent.garvoria.cdsutil

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.facebook.cds.core.R
import com.facebook.cds.core.color.CDSUsageColor
import com.dalnera.common.garvoria.component.ParserHelper
import com.garvoria.foa.cds.CDSCompanyGradientView
import com.meta.foa.cds.CdsOpenScreenConfig
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig

@ColorInt
@Deprecated("Not compatible with harmonized theme", ReplaceWith("resolveBackgroundColorForCompanyGradientV2"))
fun resolveBackgroundColor(context: Context): Int {
  // Wrapping the context in the dark style makes the attribute resolve to its dark value, whatever
  // theme the caller has.
  val themedContext = ContextThemeWrapper(context, R.style.CDSDarkMode)
  val cdsUsageColor = CDSUsageColor.BACKGROUND_DEEMPHASIZED
  var typedArray: TypedArray? = null
  return try {
    typedArray =
        themedContext.obtainStyledAttributes(intArrayOf(cdsUsageColor.attr))
    // If the theme does not define the attribute, getColor returns the light-mode fallback instead
    // of throwing.
    typedArray.getColor(
        0,
        cdsUsageColor.lightModeFallBackColorInt)
  } catch (e: Resources.NotFoundException) {
    // A missing resource behind the attribute lands here and gives the same fallback color.
    cdsUsageColor.lightModeFallBackColorInt
  } finally {
    // The TypedArray is released even when resolution fails. It is still null if
    // obtainStyledAttributes threw.
    typedArray?.recycle()
  }
}

/**
 * The company gradient in dark mode, to be laid over [resolveBackgroundColor], filling its parent, with corners
 * of the radius bgRadiusRaw gives ("0dp").
 */
fun getCDSCompanyGradientBackgroundView(
    context: Context,
    bgRadiusRaw: String,
    themeData: CdsBottomSheetThemeConfig.CdsThemeData,
): View {
  // The parsed radius is truncated toward zero by toInt, so 12.7 becomes 12.
  val gradientView =
      CDSCompanyGradientView(
          context,
          CompanyGradientDarkModeProvider(),
          resolveBackgroundColor(context),
          ParserHelper.parseDimension(bgRadiusRaw).toInt(),
          CdsOpenScreenConfig.BackgroundMode.ENABLED,
          themeData)
  gradientView.layoutParams =
      ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  // The gradient is drawn for the size the view is laid out at.
  gradientView.addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
    gradientView.setSize(right - left, bottom - top)
  }
  return gradientView
}
