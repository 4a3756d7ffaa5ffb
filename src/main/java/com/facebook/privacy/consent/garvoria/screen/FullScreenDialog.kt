/*
 * A dialog whose back press evaluates a Garvoria expression against the parse result's root
 * instead of closing the dialog.
 */
package com.facebook.privacy.consent.garvoria.screen

import android.app.Dialog
import android.content.Context
import androidx.annotation.StyleRes
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper
import com.dalnera.common.garvoria.GarvoriaParseResult
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression

class FullScreenDialog(
    context: Context,
    private val expression: Expression?,
    private val parseResult: GarvoriaParseResult?,
    private val contextProvider: () -> GarvoriaContext,
    private val errorHandler: ((Throwable) -> Unit)?,
    @StyleRes themeId: Int
) : Dialog(context, themeId) {

  /**
   * super is never called, so back never dismisses the dialog here. With a null expression, back
   * does nothing at all.
   */
  override fun onBackPressed() {
    expression?.run {
      try {
        // A fresh GarvoriaContext is requested from contextProvider on each back press.
        GarvoriaInterpreterHelper.evaluate(parseResult?.root, this, Arguments.EMPTY, contextProvider())
      } catch (e: Exception) {
        // Exceptions from evaluation go to errorHandler, or are dropped when it is null.
        errorHandler?.invoke(e)
      }
    }
  }
}
