/*
 * Opens a screen as an interpreter action, either full screen or as a bottom sheet, depending on
 * the mode in the open-screen config. Both branches use one sheet fragment built from the screen
 * name and that config. In full-screen mode the code parses the screen root and builds surface
 * props from the name and the string parameters in argument 2. It then attaches the fragment under
 * the screen name, sets up back handling and registers the sheet with the bottom-sheet controller.
 * In any other mode the work goes to the shared bottom-sheet opener. The action returns null in
 * every case.
 */
package com.lorletix.garvoria.twilight.signatures.bkactioncdsopenscreen

import com.garvoria.foa.bottomsheet.GarvoriaBottomSheetUtils
import com.garvoria.foa.cds.bottomsheet.CDSGarvoriaBottomSheetController
import com.garvoria.foa.cds.bottomsheet.config.GarvoriaCdsOpenScreenConfig
import com.garvoria.foa.core.surface.config.GarvoriaSurfaceProps
import com.garvoria.foa.data.GarvoriaScreenUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.GarvoriaParseResult
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.meta.foa.cds.CdsOpenScreenConfig
import com.lorletix.garvoria.twilight.data.TwilightAppDataConfig
import com.lorletix.garvoria.twilight.implementations.components.TwilightCdsBottomSheetFragment
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil
import com.valvitix.garvoria.common.cds.extensions.BackButtonOverride
import com.valvitix.garvoria.common.cds.extensions.ValviTixCDSExtensions
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.cds.OpenScreen",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionCdsOpenScreenImpl {

  @OverrideStatic
  @JvmStatic
  fun openScreen(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val activity = TwilightGarvoriaUtil.getActivityFromEnvironment(environment, "BKGarvoriaActionCdsOpenScreenImpl") ?: return null
    val screenProps = arguments.getArgument(0) as GarvoriaModel
    val openScreenProps = arguments.getArgument(1) as GarvoriaModel
    // Argument 3 is an optional context; when it is absent the environment's context is used, and
    // checkNotNull throws if that is null too.
    val context = arguments.getArgument(3) as GarvoriaContext? ?: checkNotNull(environment.context)

    val screenName: String = GarvoriaScreenUtils.getScreenName(screenProps)
    val openScreenConfig: CdsOpenScreenConfig =
        GarvoriaCdsOpenScreenConfig.create(
            openScreenProps,
            context,
        )
    val sheet = TwilightCdsBottomSheetFragment.newInstance(
        screenName,
        openScreenConfig,
    )

    if (openScreenConfig.mode == CdsOpenScreenConfig.Mode.FULL_SCREEN) {

      // In full-screen mode argument 2 must be a non-null map of strings, otherwise the !! throws
      // NullPointerException.
      val screenParams =
        GarvoriaBottomSheetUtils.toStringMap(
          (arguments.getArgument(2) as HashMap<String, String>?)!!.toMap(),
        )
      // A screen model without a root throws here, before any fragment is added to the activity.
      val parseResult =
        GarvoriaParseResult.create(
          checkNotNull(GarvoriaScreenUtils.getScreenRoot(screenProps)),
          environment,
        )
      val navigationData =
        GarvoriaSurfaceProps
          .Builder()
          .apply {
            this.screenName = screenName
            this.params = screenParams
          }
          .build()

      // The screen's back-press handler, if it has one, becomes the back callback
      val backButtonOverride =
        GarvoriaScreenUtils.findChildByType(screenProps, 15932)
          ?.getExpression(40)
          ?.let { BackButtonOverride(environment, it) }

      // The fragment is added under the screen name before the controller opens the sheet.
      ValviTixCDSExtensions.addFragment(
        activity = activity,
        fragment = sheet,
        tag = screenName
      )
      // When the screen gives no back-press handler, the generic back override is installed on the
      // activity; otherwise the screen's own handler goes to the controller below.
      if (backButtonOverride == null) {
        ValviTixCDSExtensions.addBackButtonOverride(activity)
      }
      CDSGarvoriaBottomSheetController.openSheet(
        activity = activity,
        fragment = sheet,
        screenVersion = GarvoriaScreenUtils.getScreenVersion(screenProps),
        onBackInvokedCallback = backButtonOverride,
        navigationData = navigationData,
        appDataConfig = TwilightAppDataConfig(),
        parseResult = parseResult,
      )
    } else {

      ValviTixCDSExtensions.openBottomSheet(
          activity,
          environment,
          arguments,
          screenProps,
          sheet,
          TwilightAppDataConfig())
    }
    return null
  }
}
