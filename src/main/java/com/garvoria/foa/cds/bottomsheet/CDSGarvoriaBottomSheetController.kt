package com.garvoria.foa.cds.bottomsheet

import androidx.fragment.app.FragmentActivity
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaHostingComponent
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.GarvoriaParseResult
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.fetch.AppDataConfig
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression
import com.facebook.rendercore.RootHostView
import com.garvoria.foa.cds.bottomsheet.intf.CDSGarvoriaBottomSheet
import com.garvoria.foa.common.ContextUtils
import com.garvoria.foa.core.surface.config.GarvoriaSurfaceProps
import com.meta.foa.cds.CDSBottomSheet
import com.meta.foa.cds.CDSBottomSheetScreenViewsHolder
import com.meta.foa.cds.OnBackInvokedCallback
import com.valvitix.garvoria.common.cds.bottomsheet.ValviTixCdsBottomSheetFragment

/**
 * Opens, finds and closes CDS sheets. A screen in a sheet is known by its screen version.
 */
object CDSGarvoriaBottomSheetController {

  /**
   * Opens the screen in the fragment and shows the fragment as a bottom-sheet dialog.
   */
  @JvmStatic
  fun show(
      activity: FragmentActivity,
      fragment: ValviTixCdsBottomSheetFragment,
      screenVersion: String?,
      onBackInvokedCallback: OnBackInvokedCallback?,
      navigationData: GarvoriaSurfaceProps,
      appDataConfig: AppDataConfig,
      parseResult: GarvoriaParseResult?,
  ) {
    openSheet(activity, fragment, screenVersion, onBackInvokedCallback, navigationData, appDataConfig, parseResult)
    fragment.show(activity.supportFragmentManager, navigationData.screenName)
  }

  /**
   * Opens the screen in a fragment the caller has already added to the activity's content.
   */
  @JvmStatic
  fun showFullScreen(
      activity: FragmentActivity,
      fragment: ValviTixCdsBottomSheetFragment,
      screenVersion: String?,
      onBackInvokedCallback: OnBackInvokedCallback?,
      navigationData: GarvoriaSurfaceProps,
      appDataConfig: AppDataConfig,
      parseResult: GarvoriaParseResult?,
  ) {
    openSheet(activity, fragment, screenVersion, onBackInvokedCallback, navigationData, appDataConfig, parseResult)
  }

  /**
   * Pushes the screen onto the fragment's stack once the fragment is attached (its host needs it).
   */
  @JvmStatic
  fun openSheet(
      activity: FragmentActivity,
      fragment: ValviTixCdsBottomSheetFragment,
      screenVersion: String?,
      onBackInvokedCallback: OnBackInvokedCallback?,
      navigationData: GarvoriaSurfaceProps,
      appDataConfig: AppDataConfig,
      parseResult: GarvoriaParseResult?,
  ) {
    fragment.whenAttached {
      fragment.push(
          createScreenViewsHolder(activity, fragment, screenVersion, navigationData, appDataConfig, parseResult),
          onBackInvokedCallback)
    }
  }

  @JvmStatic
  fun createScreenViewsHolder(
      activity: FragmentActivity,
      sheet: ValviTixCdsBottomSheetFragment,
      screenVersion: String?,
      navigationData: GarvoriaSurfaceProps,
      appDataConfig: AppDataConfig,
      parseResult: GarvoriaParseResult?,
  ): CDSBottomSheetScreenViewsHolder {
    val host = sheet.createHost(appDataConfig)
    val hostView = RootHostView(activity)
    parseResult?.let { GarvoriaHostingComponent.builder(activity, it, host).build().mount(hostView) }
    return CDSBottomSheetScreenViewsHolder(
        screenVersion ?: navigationData.screenName, GarvoriaContext(activity, host), parseResult, hostView)
  }

  /**
   * Closes the top sheet, then evaluates onDismiss, if any, in the given context. Nothing happens
   * when no sheet is shown.
   */
  @JvmStatic
  fun dismiss(
      activity: FragmentActivity,
      context: GarvoriaContext? = null,
      model: GarvoriaModel? = null,
      onDismiss: Expression? = null,
      loggingName: String? = null,
  ) {
    val sheet =
        ContextUtils.findFragment<CDSGarvoriaBottomSheet>(activity, CDSGarvoriaBottomSheet::class.java)
            ?: return
    sheet.close()
    if (onDismiss != null && context != null) {
      GarvoriaInterpreter.evaluate(onDismiss, Arguments.EMPTY, GarvoriaInterpreterEnvironment(context))
    }
  }

  /**
   * The shown sheet whose stack holds the screen, or null.
   */
  @JvmStatic
  fun findBottomSheet(activity: FragmentActivity, screenId: String?): ValviTixCdsBottomSheetFragment? =
      activity.supportFragmentManager.fragments
          .filterIsInstance<ValviTixCdsBottomSheetFragment>()
          .lastOrNull { it.containsScreen(screenId) }

  @JvmStatic
  fun findSheet(activity: FragmentActivity, screenId: String?): CDSBottomSheet? =
      findBottomSheet(activity, screenId)
}
