/*
 * Removes a screen from the bottom sheet that currently shows it, as an interpreter action. The
 * host activity is taken from the environment, the sheet holding the screen ID in argument 0 is
 * looked up for that activity, and that sheet is told to remove the ID; when no sheet holds it, an
 * error is reported instead. Both paths return Unit.
 */
package com.lorletix.garvoria.twilight.signatures.bkactioncdsinternalremovecdsbottomsheet

import com.garvoria.foa.cds.bottomsheet.CDSGarvoriaBottomSheetController
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil
import kotlin.jvm.JvmStatic

/**
 * Registers this object in the IGarvoriaInterpreterExtensions bound set under the action name
 * "bk.action.cds.internal.RemoveCdsBottomSheet".
 */
@AddToBoundSetStatic(
    stringKey = "bk.action.cds.internal.RemoveCdsBottomSheet",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionCdsInternalRemoveCdsBottomSheetImpl {
  @JvmStatic
  @OverrideStatic
  fun removeBottomSheet(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    // checkNotNull throws IllegalStateException when the host has no activity, so the action fails
    // loudly instead of quietly doing nothing.
    val activity =
        checkNotNull(
            TwilightGarvoriaUtil.getHost(
                    environment, "TwilightBKGarvoriaActionCdsInternalRemoveCdsBottomSheetImpl")
                .activity)
    val screen = arguments.getArgument(0) as String?
    val result = CDSGarvoriaBottomSheetController.findSheet(activity, screen)
    if (result == null) {
      GarvoriaErrorReporter.report(
          "CDSGarvoriaBottomSheetController",
          "Cannot remove without an existing bottom sheet - no bottom sheet contains the screen ID",
          null)
      return Unit
    }
    result.remove(screen)
    return Unit
  }
}
