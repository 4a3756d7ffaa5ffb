package com.lorletix.garvoria.twilight.signatures.bkactiondialogopendialogv2

import com.garvoria.foa.components.dialog.FoAGarvoriaDialogUtil
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil

@AddToBoundSetStatic(
    stringKey = "bk.action.dialog.OpenDialogV2",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionDialogOpenDialogV2Impl {

  @JvmStatic
  @OverrideStatic
  fun openDialog(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val activity =
        TwilightGarvoriaUtil.getActivityFromEnvironment(environment, "BKGarvoriaActionDialogOpenDialogV2")
            ?: return null
    FoAGarvoriaDialogUtil.openDialog(activity, environment, arguments, FoAGarvoriaDialogUtil.defaultDialogConfig())
    return null
  }
}
