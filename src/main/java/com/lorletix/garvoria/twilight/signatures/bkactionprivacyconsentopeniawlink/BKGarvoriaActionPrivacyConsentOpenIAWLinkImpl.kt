/*
 * Registers the "bk.action.privacy.consent.OpenIAWLink" action, which opens the given URL in
 * TwilightConsentFlowInAppBrowserActivity. If the script passes a close callback, the code wraps
 * it in an IAWLinkCloseCallback that runs the script again. It then stores that callback in the
 * shared ConsentOpenIABController.callbacks map under a fresh UUID key. The same key goes into the
 * intent as "callback_key", so both sides share it.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentopeniawlink

import android.content.Intent
import com.facebook.common.identifiers.SafeUUIDGenerator
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.privacy.consent.garvoria.inappbrowser.ConsentOpenIABController
import com.facebook.secure.context.SecureContext
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Function
import com.lorletix.twilight.privacy.alaska.TwilightConsentFlowInAppBrowserActivity
import kotlin.concurrent.withLock

@AddToBoundSetStatic(
    stringKey = "bk.action.privacy.consent.OpenIAWLink",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionPrivacyConsentOpenIAWLinkImpl {
  @JvmStatic
  @OverrideStatic
  fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val url = arguments.getRequired(0) as String
    // The null checks below mean that, when this slot is empty, no callback is registered.
    val closeCallback = Function.a(arguments.getOrNull(1))
    // Without a context no intent can be built, so the action does nothing and registers nothing.
    val context = environment.context?.context ?: return null
    val callback =
        closeCallback?.let {
          ConsentOpenIABController.IAWLinkCloseCallback {
            // The script callback runs with no arguments in the environment the action was called
            // from.
            GarvoriaInterpreter.evaluate(closeCallback, Arguments.EMPTY, environment)
          }
        }
    // A new random key on each call keeps separate openings from replacing each other's entries in
    // the shared map.
    val callbackKey = SafeUUIDGenerator.generate().toString()

    val flowIntent = Intent(context, TwilightConsentFlowInAppBrowserActivity::class.java)
    flowIntent.putExtra("redirect_url", url)
    flowIntent.putExtra("callback_key", callbackKey)

    // Storing the callback before startActivity means the entry exists by the time the activity
    // launches.
    callback?.let {
      // The map is shared controller state, so this write is made while holding the controller's
      // lock.
      ConsentOpenIABController.lock.withLock {
        ConsentOpenIABController.callbacks[callbackKey] = it
      }
    }

    SecureContext.startActivity(flowIntent, context)

    return null
  }
}
