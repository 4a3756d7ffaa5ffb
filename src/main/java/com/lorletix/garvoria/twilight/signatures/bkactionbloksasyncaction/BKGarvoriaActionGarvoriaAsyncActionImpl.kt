/*
 * Handles the interpreter action registered under the key "bk.action.garvoria.AsyncAction". It
 * reads five positional arguments, turns the parameter map into a JSON string and starts a
 * TwilightGarvoriaAsyncActionInvoker with it. The success and failure expressions are wrapped in
 * GarvoriaCallback objects bound to the same environment, so results reach the script only through
 * those callbacks. The handler itself always returns null.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionbloksasyncaction

import android.content.Context

import com.facebook.bloks.common.utils.BloksExtensionUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaCallback
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Function
import com.dalnera.common.lispy.lang.OpaqueExpression
import com.lorletix.garvoria.twilight.asyncactions.TwilightGarvoriaAsyncActionInvoker

import kotlin.jvm.JvmStatic

/** Implementation of the Garvoria `bk.action.garvoria.AsyncAction` action */
@Suppress("UNCHECKED_CAST") // force unchecked cast warnings to be suppressed
@AddToBoundSetStatic(
    stringKey = "bk.action.garvoria.AsyncAction",
    value = IGarvoriaInterpreterExtensions::class)
internal object BKGarvoriaActionGarvoriaAsyncActionImpl {

  /** Runs the named async action with the given parameters and callbacks */
  @JvmStatic
  @OverrideStatic
  fun handleAsyncAction(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val action: String = arguments.getRequired(0) as String
    val customParams: Map<Any, Any> = arguments.getRequired(1) as Map<Any, Any>
    val onSuccess: OpaqueExpression = (arguments.getRequired(2) as Function).a
    val onFailure: OpaqueExpression = (arguments.getRequired(3) as Function).a
    // Argument 4 is cast but never kept, yet the cast still throws ClassCastException if it is not
    // a String.
    arguments.getRequired(4) as String

    val request: String = BloksExtensionUtils.convertToJSONObject(customParams).toString()

    // Without an Android Context the action is dropped and null is returned, after the JSON string
    // has already been built.
    val context: Context = environment.context?.context ?: return null

    TwilightGarvoriaAsyncActionInvoker.create(action).run {
      queryArgs = request
      successCallback =
          GarvoriaCallback(
              onSuccess,
              environment
          )
      failureCallback =
          GarvoriaCallback(
              onFailure,
              environment
          )
      this.environment = environment
      // fetch is called last, after queryArgs, both callbacks and the environment are set on the
      // invoker.
      fetch(context)
    }
    return null
  }
}
