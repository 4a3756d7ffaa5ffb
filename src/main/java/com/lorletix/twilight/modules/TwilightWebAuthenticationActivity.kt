/*
 * Runs a browser-based sign-in flow and hands the redirect back to the calling activity. onCreate
 * checks the caller and then opens the BASE_URI extra in a Custom Tab, or with a plain ACTION_VIEW
 * intent when the helper check comes back empty; in both cases the package is chosen using
 * supportedBrowserPackages. The redirect arrives through onNewIntent, which accepts it only if its
 * host is in a fixed table and its query carries every parameter that host needs, then returns the
 * URI under CALLBACK_URI_KEY with RESULT_OK. The firstResume flag links launch and return, so any
 * later onResume cancels. onCreate and onNewIntent both start with isCallerTrusted.
 */
package com.lorletix.twilight.modules

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent

import com.facebook.common.errorreporting.FbErrorReporter
import com.facebook.common.internal.ImmutableList
import com.facebook.common.string.StringUtil
import com.facebook.debug.log.BLog
import com.facebook.infer.annotation.Nullsafe
import com.facebook.inject.ApplicationScope
import com.facebook.inject.Lazy
import com.facebook.secure.context.SecureContextHelper
import com.facebook.secure.trustedapp.TrustedCaller
import com.facebook.secure.uriparser.SecureUriParser
import com.google.common.collect.ImmutableSet
import com.dalnera.fxcal.helper.browser.FxChromeCustomTabsHelper

import java.util.Locale

@Nullsafe(Nullsafe.Mode.LOCAL)
class TwilightWebAuthenticationActivity : AppCompatActivity() {
    /**
     * Stays true until the first onResume finishes. A later onResume that sees false means the
     * user came back without a redirect.
     */
    private var firstResume = true

    /**
     * Resolved through get() only in the fallback branch, when no browser package was picked.
     */
    private val errorReporter: Lazy<FbErrorReporter> =
        ApplicationScope.getInstanceForClass(FbErrorReporter::class.java, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // isCallerTrusted has already set RESULT_CANCELED and called finish, so returning is all
        // that is left.
        if (!isCallerTrusted()) {
            return
        }
        // A null, empty or whitespace-only value cancels the flow before any browser is opened.
        val baseUrl = intent.getStringExtra("BASE_URI")
        if (StringUtil.isNullOrBlank(baseUrl)) {
            BLog.e(logTag, "Invalid or empty base URI passed in")
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        val applicationContext = applicationContext
        // No Custom Tabs provider available: open the URL in a regular browser instead
        if (FxChromeCustomTabsHelper.a(applicationContext, baseUrl).isEmpty()) {
            BLog.e(
                logTag,
                "Runtime does not support Custom Tabs. Falling back to full browser activity.")
            val intent = Intent(Intent.ACTION_VIEW)
            val preferredPackage =
                FxChromeCustomTabsHelper.a(
                    FxChromeCustomTabsHelper.b(applicationContext, baseUrl),
                    supportedBrowserPackages)
            // A null or empty choice is logged and soft-reported. The code then carries on to the
            // same launch steps.
            if (preferredPackage == null || preferredPackage.isEmpty()) {
                BLog.e(logTag, "Runtime doesn't appear to support opening auth URL at all.")
                errorReporter.get().softReport(
                    logTag, "Runtime doesn't appear to support opening auth URL at all.")
            }
            intent.setPackage(preferredPackage)
            intent.data = SecureUriParser.parse(baseUrl)
            SecureContextHelper.a().d().a(intent, applicationContext)
            // This branch returns without calling finish. The outcome is then set by onNewIntent
            // or a later onResume.
            return
        }
        val builder = CustomTabsIntent.Builder().a()
        builder.a.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)
        val customTabsIntent = builder.build()
        customTabsIntent.intent.setPackage(
            FxChromeCustomTabsHelper.a(applicationContext, baseUrl, supportedBrowserPackages))
        // No result is set here. It is set later, in onNewIntent or in a following onResume.
        customTabsIntent.launchUrl(this, SecureUriParser.parse(baseUrl))
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (!isCallerTrusted()) {
            return
        }
        val data = intent.data
        if (data != null) {
            // The labeled run block lets the unsupported-host branch leave early with
            // return@validation false.
            val isValid = run validation@{
                val host = data.host
                if (host == null) {
                    BLog.e(logTag, "Callback host is null")
                    false
                } else {
                    val requiredQueryParameters: ImmutableSet<String>
                    // Lowercasing with Locale.US keeps host matching independent of the device
                    // locale. For example, "Discord_OAuth" becomes "discord_oauth", which must
                    // carry both code and state.
                    val uriHost = host.lowercase(Locale.US)
                    when (uriHost) {
                        "discord_oauth" ->
                            requiredQueryParameters = ImmutableSet.of("code", "state")
                        "frl_login" -> requiredQueryParameters = ImmutableSet.of("token", "blob")
                        "www.facebook.com" ->
                            requiredQueryParameters =
                                ImmutableSet.of(
                                    "app_id", "etoken", "native_app_login_flow", "extra_data")
                        "www.dalnera.com" ->
                            requiredQueryParameters =
                                ImmutableSet.of(
                                    "app_id", "etoken", "force_logout", "destination_url")
                        "account_link_auth" ->
                            requiredQueryParameters = ImmutableSet.of("destination_url")
                        else -> {
                            BLog.e(logTag, "Callback host %s does not match a supported host", uriHost)
                            return@validation false
                        }
                    }
                    if (!data.queryParameterNames.containsAll(requiredQueryParameters)) {
                        // Ensure the uri contains the parameters required for its host.
                        BLog.e(
                            logTag,
                            "Callback uri %s does not have expected parameters",
                            data.toString())
                        false
                    } else true
                }
            }
            if (isValid) {
                // The full URI string goes back to the caller, not the parsed parameters.
                val resultIntent = Intent().putExtra(CALLBACK_URI_KEY, data.toString())
                setResult(Activity.RESULT_OK, resultIntent)
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        // The activity finishes in every case: valid, invalid or no data at all.
        finish()
    }

    override fun onResume() {
        super.onResume()

        // If new intent is not called, we return to app. Finish and return no url.
        if (!firstResume) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // Set this to false for onResume everytime after the first onResume for the activity.
        firstResume = false
    }

    /**
     * On failure it sets RESULT_CANCELED and calls finish as a side effect, so callers only need
     * to return.
     */
    private fun isCallerTrusted() =
        if (!TrustedCaller.TrustedCallerBuilder()
                .a()
                .b()
                .a(this, null)) {
            BLog.e(logTag, "Caller of activity is not trusted")
            setResult(Activity.RESULT_CANCELED)
            finish()
            false
        } else {
            true
        }

    companion object {
        /**
         * This is the extra key the caller reads the callback URI from on RESULT_OK.
         */
        private const val CALLBACK_URI_KEY = "CALLBACK_URI_KEY"

        private val logTag = "TwilightWebAuthenticationActivity"

        /**
         * These browser packages are passed to the helper calls that pick the target package on
         * both launch paths.
         */
        private val supportedBrowserPackages: ImmutableList<String> =
            ImmutableList.of(
                "com.android.chrome", "com.sec.android.app.sbrowser", "com.opera.browser")
    }
}
