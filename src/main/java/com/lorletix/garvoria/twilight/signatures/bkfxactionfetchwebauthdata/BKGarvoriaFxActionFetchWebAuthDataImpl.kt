/*
 * Starts a web authentication flow from an interpreter action and reports its outcome later
 * through a callback. evaluate reads the provider URL and a completion function from its
 * arguments, registers a result contract on the host activity's registry under the key web_auth,
 * and launches it with the URL; evaluate itself always returns null. When the auth activity
 * finishes, an OK result's CALLBACK_URI_KEY extra is parsed into a Uri, the launcher is
 * unregistered, and the completion function is evaluated with the URI string as its only argument.
 */
package com.lorletix.garvoria.twilight.signatures.bkfxactionfetchwebauthdata

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.secure.uriparser.SecureUriParser
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Function
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil

import libraries.fxmetalogin.webauth.MetaWebAuthenticationActivity

@AddToBoundSetStatic(stringKey = "bk.fx.action.FetchWebAuthData", value = IGarvoriaInterpreterExtensions::class)
public object BKGarvoriaFxActionFetchWebAuthDataImpl {

    @OverrideStatic
    @JvmStatic
    public fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val webAuthProviderUrl = arguments.getRequired(0) as String
        // Argument 1 must be a non-null string; its value is not used here.
        arguments.getRequired(1) as String
        val webAuthOnCompleteLambda = arguments.getRequired(2) as Function
        // Without an activity, nothing is registered and the completion function is never called.
        val activity = TwilightGarvoriaUtil.getActivityFromEnvironment(environment, "BKGarvoriaFxActionFetchWebAuthDataImpl") ?: return null

        // lateinit lets the result callback refer to the launcher that register is still
        // returning, and the variable is assigned before launch, so it is set by the time the
        // callback runs.
        lateinit var activityLauncher: ActivityResultLauncher<Any?>
        activityLauncher = activity.activityResultRegistry.register("web_auth", object : ActivityResultContract<Any?, Any?>() {
            override fun createIntent(context: Context, input: Any?): Intent {
              return MetaWebAuthenticationActivity.createIntent(activity, input as String)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Any? {
                // A missing intent or any result code other than RESULT_OK yields null, which then
                // reaches the completion function as a null argument.
                return if (intent != null && resultCode == Activity.RESULT_OK) {
                    SecureUriParser.parse(intent.getStringExtra("CALLBACK_URI_KEY"), null)
                } else {
                    null
                }
            }
        }, object : ActivityResultCallback<Any?> {
            override fun onActivityResult(result: Any?) {
                // Unregistering the launcher on the first result releases the web_auth
                // registration once the expected result has arrived.
                activityLauncher.unregister()
                val callbackUri = result as Uri?
                val builder = Arguments.Builder()
                // Argument 0 is null whenever parseResult produced null.
                builder.put(0, callbackUri?.toString())
                GarvoriaInterpreter.evaluate(webAuthOnCompleteLambda.a, builder.build(), environment)
            }
        })
        activityLauncher.launch(webAuthProviderUrl, null)
      return null
    }
}
