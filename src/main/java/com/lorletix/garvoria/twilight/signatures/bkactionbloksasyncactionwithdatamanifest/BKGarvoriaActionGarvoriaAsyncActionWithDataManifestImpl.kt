/*
 * Handles the "bk.action.garvoria.AsyncActionWithDataManifest" action the same way as the plain
 * async action. Arguments 0 to 3 give the action name, a parameter map serialized to JSON, and
 * success and failure Function values whose `a` expressions become callbacks. Argument 4 is read
 * and cast to String but unused. With no Context it returns null without fetching, and on every
 * path the return value is null.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionbloksasyncactionwithdatamanifest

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

/** Implementation of the Garvoria `bk.action.garvoria.AsyncActionWithDataManifest` action */
@Suppress("UNCHECKED_CAST") // force unchecked cast warnings to be suppressed
@AddToBoundSetStatic(
    stringKey = "bk.action.garvoria.AsyncActionWithDataManifest",
    value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionGarvoriaAsyncActionWithDataManifestImpl {

  /** Runs the named async action with the given parameters and callbacks */
  @JvmStatic
  @OverrideStatic
  fun handleAsyncActionWithDataManifest(
      arguments: Arguments,
      environment: GarvoriaInterpreterEnvironment
  ): Any? {
    val action: String = arguments.getRequired(0) as String
    val customParams: Map<Any, Any> = arguments.getRequired(1) as Map<Any, Any>
    // These expressions are held as nullable, but the `!!` below throws NullPointerException when
    // either is null, before fetch is called.
    val onSuccess: OpaqueExpression? = (arguments.getRequired(2) as Function).a
    val onFailure: OpaqueExpression? = (arguments.getRequired(3) as Function).a

    arguments.getRequired(4) as String

    val context = environment.context?.context

    val request = BloksExtensionUtils.convertToJSONObject(customParams).toString()

    if (context == null) {
      return null
    }
    TwilightGarvoriaAsyncActionInvoker.create(action).run {
      queryArgs = request
      successCallback = GarvoriaCallback(onSuccess!!, environment)
      failureCallback = GarvoriaCallback(onFailure!!, environment)
      this.environment = environment
      // fetch runs only after queryArgs, both callbacks and the environment are assigned inside
      // run.
      fetch(context)
    }
    return null
  }
}
