/*
 * Routes Garvoria interpreter action calls, by exact function name, to dialog and screen
 * navigation. Dialog and OpenScreen look up the host activity themselves and quietly return null
 * when there is none. OpenFullScreenV2 hands the call to
 * TwilightNavigationExtensions.openFullScreen. OpenScreen and openFullScreen both build a fragment
 * Bundle with the same two keys and pass it to activity.showFragment.
 */
package com.lorletix.garvoria.twilight.extensions

import android.os.Bundle
import com.garvoria.foa.components.dialog.FoAGarvoriaDialogUtil
import com.facebook.bloks.common.utils.BloksExtensionUtils
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.FunctionCall
import com.dalnera.common.lispy.lang.InterpreterEnvironment
import com.dalnera.common.lispy.lang.InterpreterExtensions
import com.lorletix.garvoria.twilight.activity.TwilightGarvoriaFragment
import com.lorletix.garvoria.twilight.extensions.navigation.TwilightNavigationExtensions
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil
import java.util.HashMap

/**
 * Maps Garvoria action names to their handlers. Any name not listed throws IllegalStateException
 * instead of returning null.
 */
class TwilightGarvoriaExtensions : InterpreterExtensions {
  /**
   * Every handled action yields null. The OpenFullScreenV2 branch passes on whatever
   * openFullScreen returns.
   */
  override fun callExtension(
      functionCall: FunctionCall,
      args: Arguments,
      interpreterEnvironment: InterpreterEnvironment
  ): Any? {
    // Only a Garvoria interpreter environment is accepted. Any other environment type throws
    // ClassCastException.
    val env = interpreterEnvironment as GarvoriaInterpreterEnvironment

    return when (functionCall.functionName) {
      "bk.action.dialog.OpenDialog" -> {
        // If no activity can be resolved, the whole call returns null and no dialog is opened.
        val activity =
            TwilightGarvoriaUtil.getActivityFromEnvironment(
                env, "TwilightNavigationExtensions")
        ?: return null

        // Open the dialog
        FoAGarvoriaDialogUtil.openDialog(activity, env, args, FoAGarvoriaDialogUtil.defaultDialogConfig())
        null
      }
      "bk.action.garvoria.OpenScreen" -> {
        // Argument 0 must be a String and argument 1 a String-to-String HashMap, or these casts
        // throw ClassCastException.
        val screenName = args.unwrap(0) as String
        // A null map passes this nullable cast but makes the !! below throw NullPointerException.
        val garvoriaParams = args.unwrap(1) as HashMap<String, String>?

        val activity =
            TwilightGarvoriaUtil.getActivityFromEnvironment(
                env, "TwilightNavigationExtensions")
        ?: return null

        // This conversion comes after the activity check, so a null map throws only when an
        // activity was found.
        val garvoriaParamsBundle = BloksExtensionUtils.convertToStringMap(garvoriaParams!!.toMap())

        // The fragment arguments use the same keys as openFullScreen, garvoria_app_id and
        // garvoria_params_id.
        val args = Bundle()
        args.putString("garvoria_app_id", screenName)
        args.putSerializable("garvoria_params_id", garvoriaParamsBundle)

        // The screen name is used both as garvoria_app_id and as the second showFragment argument.
        // The third is null here, where openFullScreen passes the model's screen version.
        activity.showFragment(TwilightGarvoriaFragment.newInstance(args), screenName, null)

        // This return leaves callExtension directly instead of giving the when a value.
        return null
      }
      "bk.action.garvoria.OpenFullScreenV2" -> {
        // The value of openFullScreen becomes the value of the when, and so what callExtension
        // returns.
        TwilightNavigationExtensions.openFullScreen(env, args)
      }
      else -> throw IllegalStateException("Unknown function given: ${functionCall.functionName}")
    }
  }
}
