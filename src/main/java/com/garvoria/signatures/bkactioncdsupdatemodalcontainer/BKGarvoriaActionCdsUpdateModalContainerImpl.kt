package com.garvoria.signatures.bkactioncdsupdatemodalcontainer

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
import com.meta.foa.cds.CdsOpenScreenConfig

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.cds.UpdateModalContainer")
object BKGarvoriaActionCdsUpdateModalContainerImpl {
  /**
   * Argument 0 is the screen id, argument 1 the open-screen props. Only a full-screen container is
   * updated, and it stays full screen.
   */
  @OverrideStatic
  @JvmStatic
  fun updateModalContainer(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val activity =
        ContextUtils.getActivity(environment.garvoriaContext?.androidContext) as? FragmentActivity
            ?: return null
    val container =
        CDSGarvoriaBottomSheetController.findBottomSheet(activity, arguments.getArgument(0) as String?)
            ?: return null
    if (container.openScreenConfig?.mode != CdsOpenScreenConfig.Mode.FULL_SCREEN) {
      return null
    }
    val config =
        GarvoriaCdsOpenScreenConfig.create(arguments.getArgument(1) as GarvoriaModel, environment.garvoriaContext)
    container.updateOpenScreenConfig(
        CdsOpenScreenConfig(
            CdsOpenScreenConfig.Mode.FULL_SCREEN,
            config.backgroundMode,
            config.dimmedBackgroundTapToDismiss,
            config.containerPadding,
            config.isDragToDismissDisabled,
            config.isHandleHidden))
    return null
  }
}
