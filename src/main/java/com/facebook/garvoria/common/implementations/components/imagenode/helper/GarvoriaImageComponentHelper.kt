package com.facebook.garvoria.common.implementations.components.imagenode.helper

import android.graphics.PointF
import android.net.Uri
import android.widget.ImageView
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.ParserHelper
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter
import com.dalnera.common.garvoria.lexer.ParsingException
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.secure.uriparser.SecureUriParser

/** Reads an image component's source and scale type. */
object GarvoriaImageComponentHelper {
  private const val TAG = "GarvoriaImageComponentHelper"

  /** The image URL at key 41 as a URI; null when absent or not a URI. */
  @JvmStatic
  fun getImageUri(context: GarvoriaContext, node: GarvoriaModel): Uri? {
    val url = node.getString(41) ?: return null
    return SecureUriParser.parse(url, null)
  }

  /**
   * CENTER_CROP for a "center_crop" scale type, FIT_CENTER for any other, absent or malformed one.
   * The focus point is applied through the image options.
   */
  @JvmStatic
  fun getScaleType(scaleType: String?, focusPoint: PointF?): ScalingUtils.ScaleType {
    if (scaleType == null) {
      return ScalingUtils.ScaleType.FIT_CENTER
    }
    return try {
      if (ParserHelper.parseScaleType(scaleType) == ImageView.ScaleType.CENTER_CROP) ScalingUtils.ScaleType.CENTER_CROP
      else ScalingUtils.ScaleType.FIT_CENTER
    } catch (e: ParsingException) {
      GarvoriaErrorReporter.a(TAG, "Error parsing scale type", e)
      ScalingUtils.ScaleType.FIT_CENTER
    }
  }
}
