/*
 * Converts a serialized scale type string into a Fresco ScalingUtils.ScaleType. It falls back to
 * FIT_CENTER when no better match is found. The annotation registers the object in the
 * IGarvoriaComponentMapper bound set.
 */
package com.garvoria.components.bkcomponentskeyframe

import android.widget.ImageView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.dalnera.common.garvoria.component.IGarvoriaComponentMapper
import com.dalnera.common.garvoria.component.ParserHelper
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter
import com.dalnera.common.garvoria.lexer.ParsingException

@AddToBoundSetStatic(IGarvoriaComponentMapper::class)
object BKGarvoriaComponentsKeyframeBinderUtil {
  const val TAG = "BKGarvoriaComponentsKeyframeBinderUtil"

  /**
   * Parses a garvoria [String] into Fresco's [ScalingUtils.ScaleType].
   *
   * @param scaleType serialized garvoria scale type.
   * @return the Fresco [ScalingUtils.ScaleType] value that matches [scaleType].
   */
  @JvmStatic
  fun parseScaleType(scaleType: String?): ScalingUtils.ScaleType {
    // FIT_CENTER is the result for null input, for a parse failure, and for any ImageView scale
    // type other than CENTER_CROP or FIT_CENTER.
    var parsedScalType = ScalingUtils.ScaleType.FIT_CENTER
    if (scaleType != null) {
      try {
        val viewScaleType = ParserHelper.parseScaleType(scaleType)
        // Only two ImageView values are mapped, so a parsed CENTER_INSIDE, for example, reaches
        // the else branch and keeps FIT_CENTER.
        when (viewScaleType) {
          ImageView.ScaleType.CENTER_CROP ->
              parsedScalType = ScalingUtils.ScaleType.CENTER_CROP
          ImageView.ScaleType.FIT_CENTER ->
              parsedScalType = ScalingUtils.ScaleType.FIT_CENTER
          else -> Unit
        }
      } catch (e: ParsingException) {
        // The error is reported and not rethrown, so a ParsingException never reaches the caller.
        GarvoriaErrorReporter.a(TAG, "Error parsing scale type", null)
      }
    }
    return parsedScalType
  }
}
