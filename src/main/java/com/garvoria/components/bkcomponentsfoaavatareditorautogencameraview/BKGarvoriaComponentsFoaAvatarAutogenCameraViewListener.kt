package com.garvoria.components.bkcomponentsfoaavatareditorautogencameraview

import android.graphics.Bitmap
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.lispy.lang.Arguments
import com.facebook.avatar.autogen.view.AESelfieViewProvider
import java.io.File
import java.io.FileOutputStream

/**
 * Hands what the autogen camera captured to the component's scripts: the selfie is written as a
 * JPEG to the cache directory and its file URI goes to the expression at key 35; an error message
 * goes to the expression at key 36.
 */
class BKGarvoriaComponentsFoaAvatarAutogenCameraViewListener(
    private val context: GarvoriaContext,
    private val model: GarvoriaModel,
) : AESelfieViewProvider.Listener {

  override fun onSelfieCaptured(selfie: Bitmap) {
    val expression = model.getExpression(35) ?: return
    val file = File(context.androidContext.cacheDir, "autogen_selfie_${System.currentTimeMillis()}.jpg")
    FileOutputStream(file).use { selfie.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    GarvoriaInterpreterHelper.evaluate(
        model, expression, Arguments.Builder().add(0, file.toURI().toString()).build(), context)
  }

  override fun onSelfieError(error: Throwable) {
    val expression = model.getExpression(36) ?: return
    GarvoriaInterpreterHelper.evaluate(
        model, expression, Arguments.Builder().add(0, error.message ?: error.toString()).build(), context)
  }
}
