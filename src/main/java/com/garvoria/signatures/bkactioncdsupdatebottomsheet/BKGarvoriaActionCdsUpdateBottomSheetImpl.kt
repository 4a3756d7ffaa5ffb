package com.garvoria.signatures.bkactioncdsupdatebottomsheet

import androidx.fragment.app.FragmentActivity
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.garvoria.foa.cds.bottomsheet.CDSGarvoriaBottomSheetController
import com.garvoria.foa.cds.bottomsheet.config.GarvoriaCdsOpenScreenConfig
import com.garvoria.foa.common.ContextUtils

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.cds.UpdateBottomSheet")
object BKGarvoriaActionCdsUpdateBottomSheetImpl {
  /**
   * Argument 0 is the screen id, argument 1 the open-screen props that replace the sheet's config.
   */
  @OverrideStatic
  @JvmStatic
  fun updateBottomSheet(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val activity =
        ContextUtils.getActivity(environment.garvoriaContext?.androidContext) as? FragmentActivity
            ?: return null
    val sheet =
        CDSGarvoriaBottomSheetController.findBottomSheet(activity, arguments.getArgument(0) as String?)
            ?: return null
    sheet.updateOpenScreenConfig(
        GarvoriaCdsOpenScreenConfig.create(arguments.getArgument(1) as GarvoriaModel, environment.garvoriaContext))
    return null
  }
}
