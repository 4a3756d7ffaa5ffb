/*
 * Opens a screen in a new bottom sheet as an interpreter action. It resolves the activity and
 * builds the sheet fragment from the screen's name and an open-screen config made from argument 1.
 * It then passes the activity, environment, raw arguments, screen model and fragment to the shared
 * bottom-sheet opener, along with a new app data config.
 */
package com.lorletix.garvoria.twilight.signatures.bkactioncdsopencdsbottomsheet

import com.garvoria.foa.cds.bottomsheet.config.GarvoriaCdsOpenScreenConfig
import com.garvoria.foa.data.GarvoriaScreenUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.garvoria.twilight.data.TwilightAppDataConfig
import com.lorletix.garvoria.twilight.implementations.components.TwilightCdsBottomSheetFragment
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil
import com.valvitix.garvoria.common.cds.extensions.ValviTixCDSExtensions
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.cds.OpenCdsBottomSheet",
    value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionCdsOpenCdsBottomSheetImpl {

  @OverrideStatic
  @JvmStatic
  fun openBottomSheet(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    // With no activity in the environment the action returns null before reading any argument, so
    // nothing is opened.
    val activity = TwilightGarvoriaUtil.getActivityFromEnvironment(environment, "BKGarvoriaActionCdsOpenCdsBottomSheetImpl") ?: return null
    // Argument 0 must be a GarvoriaModel or the cast throws; its app ID names the sheet fragment.
    val screen = arguments.getArgument(0) as GarvoriaModel
    val screenName = GarvoriaScreenUtils.getScreenName(screen)
    // Argument 1 must also be a GarvoriaModel or the cast throws; the environment's context is
    // passed with it into the config.
    val dialog =
        TwilightCdsBottomSheetFragment.newInstance(
            screenName,
            GarvoriaCdsOpenScreenConfig.create(
                arguments.getArgument(1) as GarvoriaModel, environment.context))
    ValviTixCDSExtensions.openBottomSheet(
        activity,
        environment,
        arguments,
        screen,
        dialog,
        TwilightAppDataConfig())
    return null
  }
}
