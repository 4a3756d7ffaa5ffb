/*
 * Opens, stacks and dismisses bottom sheet fragments for an interpreted screen model.
 * openBottomSheet turns the call's arguments and the screen into surface props, a parse result and
 * an optional back callback, then hands them to CDSGarvoriaBottomSheetController.show. addFragment
 * and addBackButtonOverride manage the sheet fragment's placement and back-press handling on the
 * activity.
 */
package com.valvitix.garvoria.common.cds.extensions

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import com.garvoria.foa.bottomsheet.GarvoriaBottomSheetUtils
import com.garvoria.foa.cds.bottomsheet.CDSGarvoriaBottomSheetController
import com.garvoria.foa.cds.bottomsheet.intf.CDSGarvoriaBottomSheet
import com.garvoria.foa.core.surface.config.GarvoriaSurfaceProps
import com.garvoria.foa.data.GarvoriaScreenUtils
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.GarvoriaParseResult
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.fetch.AppDataConfig
import com.garvoria.foa.common.ContextUtils
import com.dalnera.common.lispy.lang.Arguments
import com.meta.foa.cds.OnBackInvokedCallback
import com.valvitix.garvoria.common.cds.bottomsheet.ValviTixCdsBottomSheetFragment

object ValviTixCDSExtensions {
  @JvmStatic
  fun openBottomSheet(
    activity: FragmentActivity,
    garvoriaContext: GarvoriaInterpreterEnvironment?,
    arguments: Arguments,
    screen: GarvoriaModel,
    bkCdsBottomSheetFragment: ValviTixCdsBottomSheetFragment,
    appDataConfig: AppDataConfig
  ) {
    // Argument slot 2 must hold the parameter map; a null there throws NullPointerException at the
    // !! before anything is shown.
    val garvoriaBottomSheetParams = arguments.get(2) as HashMap<Any, Any?>?
    val bottomSheetParams = GarvoriaBottomSheetUtils.toStringMap(garvoriaBottomSheetParams!!.toMap())
    val appId = GarvoriaScreenUtils.getScreenName(screen)
    // A screen without a root fails here with IllegalStateException from checkNotNull.
    val root = checkNotNull(GarvoriaScreenUtils.getScreenRoot(screen))
    val garvoriaParseResult = GarvoriaParseResult.create(root, garvoriaContext)
    val navigationData =
      GarvoriaSurfaceProps.Builder()
        .apply {
          screenName = appId
          params = bottomSheetParams
        }
        .build()
    // 15932: child node holding the back-button handler expression
    val backButtonDispatcherNode =
      GarvoriaScreenUtils.findChildByType(screen, 15932)
    val onBackHitExpr = backButtonDispatcherNode?.getExpression(40)

    // A callback exists only when both the handler node and its expression are present; otherwise
    // null is passed to show.
    val onBackHitCallback: OnBackInvokedCallback? =
      if (backButtonDispatcherNode != null && onBackHitExpr != null) {
        object : OnBackInvokedCallback {
          override fun onBackInvoked() {
            // With no interpreter environment the back press is swallowed without evaluating
            // anything; otherwise the expression runs with the environment's context as its sole
            // argument, in slot 0.
            if (garvoriaContext != null) {
              val callbackArgs =
                com.dalnera.common.lispy.lang.Arguments.Builder()
                  .apply { put(0, garvoriaContext.context) }
                  .build()
              GarvoriaInterpreter.evaluate(
                onBackHitExpr,
                callbackArgs,
                garvoriaContext,
              )
            }
          }
        }
      } else {
        null
      }
    CDSGarvoriaBottomSheetController.show(
      activity,
      bkCdsBottomSheetFragment,
      GarvoriaScreenUtils.getScreenVersion(screen),
      onBackHitCallback,
      navigationData,
      appDataConfig,
      garvoriaParseResult,
    )
  }

  fun addFragment(
    activity: FragmentActivity,
    fragment: ValviTixCdsBottomSheetFragment,
    tag: String
  ) {
    // With existing fragments the sheet is added on top of them; with none, replace is used with
    // the tag. Either way the transaction goes on the back stack under the tag, and commit runs it
    // asynchronously.
    activity.supportFragmentManager.beginTransaction().let {
      if (activity.supportFragmentManager.fragments.isNotEmpty()) {
        it.add(android.R.id.content, fragment)
      } else {
        it.replace(android.R.id.content, fragment, tag)
      }
      it.addToBackStack(tag).commit()
    }
  }

  fun addBackButtonOverride(activity: FragmentActivity) {
    // Enabled from creation, this intercepts every back press; when no CDSGarvoriaBottomSheet is
    // found, the press is passed on to the next handler.
    activity.onBackPressedDispatcher.addCallback(
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          ContextUtils.findFragment<CDSGarvoriaBottomSheet>(activity, CDSGarvoriaBottomSheet::class.java)?.let {
            CDSGarvoriaBottomSheetController.dismiss(activity, loggingName = null)
          } ?: run {
            // Disabling this callback before re-dispatching lets the press reach the next handler;
            // left enabled, the dispatcher would call this same method again and recurse. It is
            // re-enabled so later presses are intercepted again.
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
            isEnabled = true
          }
        }
      }
    )
  }
}
