package com.garvoria.actions.cds.bkactioncdsupdatebackbuttonoverride

import androidx.fragment.app.FragmentActivity
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.garvoria.foa.cds.bottomsheet.CDSGarvoriaBottomSheetController
import com.garvoria.foa.common.ContextUtils
import com.valvitix.garvoria.common.cds.extensions.BackButtonOverride

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.cds.UpdateBackButtonOverride")
object BKGarvoriaActionCdsUpdateBackButtonOverrideImpl {
  /**
   * Argument 0 is the screen id, argument 1 the new back handler; without one the screen's handler
   * is cleared.
   */
  @OverrideStatic
  @JvmStatic
  fun updateBackButtonOverride(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val activity =
        ContextUtils.getActivity(environment.garvoriaContext?.androidContext) as? FragmentActivity
            ?: return null
    val screenId = arguments.getArgument(0) as String?
    val sheet = CDSGarvoriaBottomSheetController.findBottomSheet(activity, screenId) ?: return null
    sheet.updateBackCallback(
        screenId, (arguments.getOptional(1) as Expression?)?.let { BackButtonOverride(environment, it) })
    return null
  }
}
