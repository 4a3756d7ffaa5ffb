package com.dalnera.garvoria.extensions.plugins.bkactionfoamediaresizeimage

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import com.garvoria.foa.common.ImageUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Function
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

@AddToBoundSetStatic(
    stringKey = "bk.action.foa.media.ResizeImage",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionFoaMediaResizeImageImpl {

  /**
   * Arguments: image uri, largest width, largest height, then the success callback (given the
   * resized image's uri) and the failure callback (given an ImageUtils.ResizeImageFailureReason
   * text). The image keeps its aspect ratio and is never scaled up.
   */
  @JvmStatic
  @OverrideStatic
  fun resizeImage(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val onSuccess = Function.a(arguments.getOrNull(3))
    val onFailure = Function.a(arguments.getOrNull(4))
    val result =
        try {
          resize(environment, arguments)
        } catch (e: FileNotFoundException) {
          ImageUtils.ResizeImageFailureReason.FILE_NOT_FOUND
        } catch (e: Exception) {
          ImageUtils.ResizeImageFailureReason.INTERNAL_ERROR
        }
    if (result is Uri) {
      GarvoriaInterpreter.evaluate(onSuccess, Arguments(listOf(result.toString())), environment)
    } else {
      GarvoriaInterpreter.evaluate(onFailure, Arguments(listOf(result.toString())), environment)
    }
    return null
  }

  private fun resize(environment: GarvoriaInterpreterEnvironment, arguments: Arguments): Any {
    val context = environment.garvoriaContext?.androidContext
    val uriString = arguments.getOrNull(0) as String?
    val maxWidth = (arguments.getOrNull(1) as Number?)?.toInt() ?: 0
    val maxHeight = (arguments.getOrNull(2) as Number?)?.toInt() ?: 0
    if (context == null || uriString == null || maxWidth <= 0 || maxHeight <= 0) {
      return ImageUtils.ResizeImageFailureReason.INVALID_PARAMETER
    }
    val uri = Uri.parse(uriString)
    val bounds =
        ImageUtils.getImageBounds(context, uri)
            ?: return ImageUtils.ResizeImageFailureReason.FILE_NOT_FOUND
    if (bounds.width() <= 0 || bounds.height() <= 0) {
      return ImageUtils.ResizeImageFailureReason.INVALID_PARAMETER
    }
    val scale = minOf(1f, maxWidth.toFloat() / bounds.width(), maxHeight.toFloat() / bounds.height())
    val outBounds =
        Rect(0, 0, maxOf(1, (bounds.width() * scale).toInt()), maxOf(1, (bounds.height() * scale).toInt()))
    val bitmap =
        ImageUtils.decodeScaledBitmap(context, uri, outBounds)
            ?: return ImageUtils.ResizeImageFailureReason.INTERNAL_ERROR
    val output = File.createTempFile("resized_", ".jpg", context.cacheDir)
    FileOutputStream(output).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    if (uri.scheme == null || uri.scheme == "file") {
      ImageUtils.copyExifOrientation(File(uri.path!!), output)
    }
    return Uri.fromFile(output)
  }
}
