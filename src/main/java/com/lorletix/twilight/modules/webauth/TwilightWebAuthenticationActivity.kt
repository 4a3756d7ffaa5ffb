/*
 * Activity that opens an auth URL in a Custom Tab, or in a plain browser when tabs are
 * unsupported, and hands the redirect back to its caller. createIntent puts the URL under
 * BASE_URI_KEY. onCreate launches it. A callback arriving in onNewIntent is checked against a
 * table of hosts and required query parameters, and on success returns the callback URI under
 * CALLBACK_URI_KEY. The launching intent stays in this.intent and is read again by the
 * account_link_auth check, and firstResume lets onResume cancel when the user comes back without a
 * callback.
 */
package com.lorletix.twilight.modules.webauth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import com.facebook.common.errorreporting.FbErrorReporter
import com.facebook.common.string.StringUtil
import com.facebook.debug.log.BLog
import com.facebook.infer.annotation.Nullsafe
import com.facebook.inject.ApplicationScope
import com.facebook.inject.Lazy
import com.facebook.secure.context.SecureContextHelper
import com.facebook.secure.trustedapp.TrustedCaller
import com.facebook.secure.uriparser.SecureUriParser
import com.facebook.ultralight.UL
import com.google.common.collect.ImmutableList
import com.dalnera.fxcal.helper.browser.FxChromeCustomTabsHelper
import java.util.Locale

@Nullsafe(Nullsafe.Mode.LOCAL)
open class TwilightWebAuthenticationActivity : AppCompatActivity() {
  /**
   * Set to false at the end of every onResume, so only the first resume after onCreate sees true.
   */
  private var firstResume = true
  private val errorReporter: Lazy<FbErrorReporter> =
      ApplicationScope.getLazy(UL.id.gG)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // isCallerTrusted has already set RESULT_CANCELED and called finish, so only a return is
    // needed here.
    if (!isCallerTrusted()) {
      return
    }

    val baseUri = intent.getStringExtra(BASE_URI_KEY)

    // Rejects both null and blank strings, for example "   "; the null check also smart-casts
    // baseUri to String for the calls below.
    val isValidBaseUri = baseUri != null && !StringUtil.isNullOrBlank(baseUri)
    if (!isValidBaseUri) {
      BLog.e(LOG_TAG, "Invalid or empty base URI passed in")
      setResult(RESULT_CANCELED)
      finish()
      return
    }

    val context = applicationContext
    // A non-empty list of Custom Tabs services that can handle baseUri is taken to mean a tab can
    // be shown.
    val supportsCustomTab = FxChromeCustomTabsHelper.queryCustomTabsServices(context, baseUri).isNotEmpty()
    if (!supportsCustomTab) {
      // Custom tabs are not available. Fall back to full browser.
      BLog.e(
          LOG_TAG, "Runtime does not support Custom Tabs. Falling back to full browser activity.")
      val customTabIntent = Intent(Intent.ACTION_VIEW)

      val packageName =
          FxChromeCustomTabsHelper.pickPreferredPackage(
              FxChromeCustomTabsHelper.queryViewActivities(context, baseUri), BROWSER_PACKAGE_ORDER)
      // A missing package is only logged and soft-reported; the code still goes on to launch the
      // view intent below.
      if (packageName.isNullOrEmpty()) {
        BLog.e(LOG_TAG, "Runtime doesn't appear to support opening auth URL at all.")
        errorReporter.get().softReport(LOG_TAG, "Runtime doesn't appear to support opening auth URL at all.")
      }
      customTabIntent.setPackage(packageName)
      customTabIntent.data = SecureUriParser.parse(baseUri)
      SecureContextHelper.getInstance().externalLauncher.launch(customTabIntent, context)
      // The activity is not finished after either launch, so it stays alive to receive the
      // callback or the next resume.
      return
    }
    val customTabsIntentBuilder = CustomTabsIntent.Builder()

    // Lets the URL bar hide while the page scrolls
    customTabsIntentBuilder.enableUrlBarHiding()
    val customTabIntent = customTabsIntentBuilder.build()
    customTabIntent.intent.setPackage(
        FxChromeCustomTabsHelper.getPreferredPackage(context, baseUri, BROWSER_PACKAGE_ORDER))
    customTabIntent.launchUrl(this, SecureUriParser.parse(baseUri))
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    if (!isCallerTrusted()) {
      return
    }

    // The callback comes from the new intent, while this.intent still holds the original intent
    // with the base URI.
    val callbackUri = intent.data

    if (callbackUri != null) {

      val shouldReturnCallback =
          when (callbackUri.host?.lowercase(Locale.US)) {
            null -> {
              BLog.e(LOG_TAG, "Callback host is null")
              false
            }
            "discord_oauth" -> {
              callbackUri.checkParameters(setOf("code", "state"))
            }
            "frl_login" -> {
              callbackUri.checkParameters(setOf("token", "blob"))
            }
            "account_link_auth" -> {
              // The required parameters depend on the base URI. If it has
              // native_app_login_flow=fbcalcomet (in any case), or it has a destination_url
              // parameter, the callback needs destination_url; otherwise it needs token and blob.
              val baseUri = this.intent.getStringExtra(BASE_URI_KEY)
              val nativeAppLoginFlow =
                  baseUri?.let { return@let SecureUriParser.parse(baseUri) }
                      ?.getQueryParameter("native_app_login_flow")
              when {
                // When nativeAppLoginFlow is null, the nullable equals returns false and the next
                // case is tried.
                nativeAppLoginFlow.equals("fbcalcomet", ignoreCase = true) -> {
                  callbackUri.checkParameters(setOf("destination_url"))
                }
                baseUri != null &&
                    SecureUriParser.parse(baseUri).getQueryParameter("destination_url") != null -> {
                  callbackUri.checkParameters(setOf("destination_url"))
                }
                else -> {
                  callbackUri.checkParameters(setOf("token", "blob"))
                }
              }
            }
            "www.dalnera.com" -> {
              callbackUri.checkParameters(setOf("app_id", "etoken", "force_logout", "destination_url"))
            }
            "www.facebook.com" -> {
              callbackUri.checkParameters(
                  setOf("app_id", "etoken", "native_app_login_flow", "extra_data"))
            }
            else -> {
              BLog.e(
                  LOG_TAG,
                  "Callback host %s does not match a supported host",
                  callbackUri.host?.lowercase(Locale.US))
              false
            }
          }

      if (shouldReturnCallback) {
        // Only a callback with a recognised host and all required parameters is returned as
        // RESULT_OK.
        setResult(
            RESULT_OK, Intent().putExtra(CALLBACK_URI_KEY, callbackUri.toString()))
      } else {
        setResult(RESULT_CANCELED)
      }
    } else {
      setResult(RESULT_CANCELED)
    }

    // Reached on every path after the trust check, so each callback closes the activity.
    finish()
  }

  // Every resume after the first one cancels and closes the activity.
  override fun onResume() {
    super.onResume()
    if (!firstResume) {
      setResult(RESULT_CANCELED)
      finish()
    }
    firstResume = false
  }

  /**
   * Only checks that the names are present: values may be empty and extra parameters are allowed,
   * so "?code=&state=s&x=1" passes for code and state.
   */
  private fun Uri.checkParameters(expectedParameters: Set<String>): Boolean {
    if (queryParameterNames.containsAll(expectedParameters)) {
      return true
    }
    BLog.e(LOG_TAG, "Callback uri %s does not have expected parameters", toString())
    return false
  }

  private fun isCallerTrusted(): Boolean {
    // The only trust rule added to the builder is trustSameKeyApps.
    val trustedCallerInfo = TrustedCaller.TrustedCallerBuilder().trustSameKeyApps()
    val trustedCaller = trustedCallerInfo.build()

    if (!trustedCaller.isTrustedCaller(this)) {
      BLog.e(LOG_TAG, "Caller of activity is not trusted")
      setResult(RESULT_CANCELED)
      finish()
      return false
    }

    return true
  }

  companion object {
    private const val LOG_TAG = "TwilightWebAuthenticationActivity"

    // Preferred browser packages, in order.
    private val BROWSER_PACKAGE_ORDER =
        ImmutableList.of("com.android.chrome", "com.sec.android.app.sbrowser", "com.opera.browser")
    const val BASE_URI_KEY = "BASE_URI"

    const val CALLBACK_URI_KEY = "CALLBACK_URI_KEY"

    @JvmStatic
    fun createIntent(context: Context, baseUri: String): Intent {
      val intent = Intent(context, TwilightWebAuthenticationActivity::class.java)
      intent.putExtra(BASE_URI_KEY, baseUri)
      return intent
    }
  }
}
