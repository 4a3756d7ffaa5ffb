/*
 * Runs a browser-based sign-in round trip and returns its callback URI. A caller inside the same
 * app starts it with createIntent, and onCreate opens the BASE_URI extra in a Custom Tab, or in a
 * plain browser activity when no Custom Tabs package can serve it. The redirect comes back in one
 * of two ways. Through onNewIntent, the waiting caller gets the URI with RESULT_OK. As a fresh
 * ACTION_VIEW launch with no caller, the URI is forwarded to the app's launch activity. Both ways
 * accept a URI only if isTrustedCallbackUri passes it, and isFirstResume turns a return to this
 * activity without a callback into RESULT_CANCELED.
 */
package libraries.fxmetalogin.webauth

import X.ListFactory
import X.Logger
import X.CustomTabsIntentBuilder
import androidx.browser.customtabs.CustomTabsIntent
import X.CustomTabsUtils
import X.LoginGate
import X.PackageFilter
import X.PackageList
import X.StringUtils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.facebook.secure.context.SecureContextHelper
import com.facebook.secure.uriparser.SecureUriParser as UriParser

import com.google.common.collect.ImmutableSet

import java.util.Collections
import java.util.Locale

class MetaWebAuthenticationActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "MetaWebAuthenticationActivity"

        @JvmField
        val supportedBrowserPackages: PackageList<String> = PackageList<String>(3).apply {
            Collections.addAll(
                this,
                "com.android.chrome",
                "com.sec.android.app.sbrowser",
                "com.opera.browser"
            )
        }

        /** The intent that starts this activity for a result on the given auth URI. */
        @JvmStatic
        fun createIntent(context: Context, baseUri: String): Intent =
            Intent(context, MetaWebAuthenticationActivity::class.java).putExtra("BASE_URI", baseUri)
    }

    // Cleared on the first resume; any later resume cancels and closes the activity
    @JvmField
    var isFirstResume = true;


    /**
     * Accepts a callback only when its host, or its path for some flows, maps to a known flow and
     * every query parameter name that flow needs is present. Extra parameters are allowed. For
     * example, host frl_login with ?token=a&blob=b passes, while the same host with only ?token=a
     * is rejected.
     */
    private fun isTrustedCallbackUri(callbackUri: Uri): Boolean {
        // Ensure the host of the callback is what we expect.
        if (callbackUri.host == null) {
            Logger.warn(TAG, "Callback host is null")
            return false
        }

        val callbackHost = callbackUri.host?.lowercase(Locale.US)

        // Define the list of query parameters we expect for the different auth flows.
        // Paths are checked as well as hosts for the account link and login callbacks.
        val expectedParameters: Set<String> =
            when {
                // The path check lets a URI on some other host, with a path such as
                // /account_link_auth/done, reach this flow too.
                callbackHost == "account_link_auth" ||
                    callbackUri.path?.startsWith("/account_link_auth") == true -> {

                    // This reads the extra of the intent the activity was created with, not the
                    // callback intent, because onNewIntent here never calls setIntent.
                    val baseUrl = intent.getStringExtra("BASE_URI")
                    if (baseUrl != null) {
                        // The expected parameters depend on the flow named in the base URI
                        if (
                            UriParser.parse(baseUrl, null).getQueryParameter("native_app_login_flow")
                                ?.equals("fbcalcomet", ignoreCase = true) == true
                            || UriParser.parse(baseUrl, null).getQueryParameter("native_app_login_flow")
                                ?.equals("fbreauth", ignoreCase = true) == true
                        ) {
                            // For example, a base URI with native_app_login_flow=FBREAUTH matches
                            // case-insensitively, and the callback then needs only
                            // destination_url.
                            ImmutableSet.of("destination_url")
                        } else if (
                            UriParser.parse(baseUrl, null).getQueryParameter("destination_url") != null
                        ) {
                            // For any other flow value, a base URI that carries its own
                            // destination_url expects that name back on the callback.
                            ImmutableSet.of("destination_url")
                        } else {
                            ImmutableSet.of("token", "blob")
                        }
                    } else {
                        // Without a BASE_URI extra, as on the no-caller ACTION_VIEW launch, the
                        // token and blob pair is required.
                        ImmutableSet.of("token", "blob")
                    }
                }

                callbackHost == "frl_login" ||
                    callbackUri.path?.startsWith("/frl_login") == true -> {
                    ImmutableSet.of("token", "blob")
                }

                callbackHost == "www.facebook.com" -> {
                    // Each of these two web hosts needs its fixed set of four names, all present,
                    // for the callback to pass.
                    ImmutableSet.of("app_id", "etoken", "native_app_login_flow", "extra_data")
                }

                callbackHost == "www.dalnera.com" -> {
                    ImmutableSet.of("app_id", "etoken", "force_logout", "destination_url")
                }

                callbackHost == "discord_oauth" || callbackHost == "oauth_account_linking" -> {
                    // Both hosts need code and state, but only their presence is checked here, not
                    // the state value.
                    ImmutableSet.of("code", "state")
                }

                callbackHost == "oauth_iab_stitching" -> {
                    ImmutableSet.of("destination_url")
                }

                callbackHost == "meta.ai" -> {
                    // For this host only the path decides: a path with this prefix goes on to the
                    // destination_url check, and any other path is rejected at once.
                    if (callbackUri.path?.startsWith("/oauth_account_linking/login_redirect_any") == true) {
                        ImmutableSet.of("destination_url")
                    } else {
                        Logger.warnFormat(
                            TAG,
                            "Callback host %s does not match a supported host",
                            callbackHost
                        )
                        return false
                    }
                }

                callbackHost == "hatch.ecto1.ai" -> {
                    // An empty set makes containsAll true, so any callback on this host passes
                    // whatever its query holds.
                    ImmutableSet.of()
                }

                else -> {
                    Logger.warnFormat(
                        TAG,
                        "Callback host %s does not match a supported host",
                        callbackHost
                    )
                    return false
                }
            }

        // Ensure that the callback contains the expected parameters.
        val uriParameters = callbackUri.queryParameterNames
        // Only names are compared, so a parameter with an empty value, as in ?token=&blob=, still
        // counts as present.
        if (uriParameters.containsAll(expectedParameters)) {
            return true
        }

        // Query and fragment values may carry auth tokens, so they are left out of the log.
        Logger.warnFormat(
            TAG,
            "Callback uri %s does not have expected parameters",
            callbackUri.buildUpon().clearQuery().fragment(null).build().toString()
        )
        return false
    }

    /**
     * Receives the redirect while this activity is still open for a caller. callingPackage names
     * the app that started this activity for a result, so only a start from within this same app
     * can get RESULT_OK with the URI under CALLBACK_URI_KEY. Every branch ends in finish, which
     * hands the result to that caller.
     */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        val caller: String? = callingPackage
        if (caller == packageName) {
            val callbackUri = newIntent.data
            if (callbackUri != null && isTrustedCallbackUri(callbackUri)) {
                val result: Intent = Intent().putExtra("CALLBACK_URI_KEY", callbackUri.toString())
                setResult(Activity.RESULT_OK, result)
            } else {
                // A missing data URI and a failed check both cancel, so the caller is never left
                // waiting.
                setResult(Activity.RESULT_CANCELED)
            }
        } else {
            Logger.warn(TAG, "Caller of activity is not trusted")
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    /**
     * The first resume follows onCreate launching the browser. A later one means the user came
     * back without a callback, for example by pressing back in the browser. When a callback does
     * arrive, onNewIntent runs before onResume and has already finished the activity.
     */
    override fun onResume() {
        super.onResume()

        // Every resume after the first one cancels and closes the activity
        if (!isFirstResume) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // This is set after the check so that the very first resume falls through without
        // cancelling.
        isFirstResume = false;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // All handling, including super.onCreate, runs only when LoginGate grants access for this
        // intent.
        if (LoginGate.getInstance().checkAccess(this, this, this.intent)) {
            super.onCreate(savedInstanceState)

            val caller = callingPackage
            // A null calling package means the activity was started without asking for a result,
            // as with an ACTION_VIEW sent by a browser. Such a launch only hands a checked URI to
            // the app's launch activity and then closes.
            if (caller == null && intent?.action == Intent.ACTION_VIEW && intent.data != null) {
                val callbackUri = intent.data
                if (callbackUri != null && isTrustedCallbackUri(callbackUri)) {
                    val nextIntent = packageManager.getLaunchIntentForPackage(packageName)
                    if (nextIntent != null) {
                        nextIntent.putExtra("CALLBACK_URI_KEY", callbackUri.toString())
                        // CLEAR_TOP with SINGLE_TOP brings an existing launch activity to the
                        // front and delivers the extra through its onNewIntent, instead of
                        // stacking a new copy.
                        nextIntent.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                        startActivity(nextIntent)
                    }
                }
                // The activity finishes whether or not the URI was accepted, so an untrusted
                // redirect just closes with no result.
                finish()
                return
            } else if (caller == packageName) {
                // The activity was started by this app, normally through createIntent, so BASE_URI
                // holds the auth URL to open.
                val baseUriString = intent.getStringExtra("BASE_URI")
                if (!StringUtils.isNullOrEmpty(baseUriString)) {
                    val context: Context = applicationContext
                    if (baseUriString == null) {
                        return
                    }
                    val baseUri = Uri.parse(baseUriString)

                    // A Custom Tab is used only if some installed package can serve one for this
                    // URL. Otherwise a regular browser activity is started.
                    if (!CustomTabsUtils.getCustomTabsPackages(context, baseUriString).isEmpty()) {
                        val customTabsIntentBuilder: CustomTabsIntentBuilder =
                            CustomTabsIntentBuilder()
                        val customTabs: Intent = customTabsIntentBuilder.intent
                        customTabs.putExtra(
                            "android.support.customtabs.extra.TITLE_VISIBILITY",
                            1
                        )
                        customTabs.putExtra(
                            "android.support.customtabs.extra.ENABLE_URLBAR_HIDING",
                            true
                        )
                        val intent: CustomTabsIntent =
                            customTabsIntentBuilder.build()
                        // Pins the tab to the package that getPreferredPackage picks when given
                        // the supported list.
                        intent.intent.setPackage(
                            CustomTabsUtils.getPreferredPackage(
                                context,
                                baseUriString,
                                supportedBrowserPackages
                            )
                        )
                        intent.launchUrl(this, UriParser.parse(baseUriString, null))
                        // Returns without finishing, so the activity stays under the tab and waits
                        // for onNewIntent or a second onResume.
                        return
                    } else {
                        Logger.warn(
                            TAG,
                            "Runtime does not support Custom Tabs. Falling back to full browser activity."
                        )
                        val browserIntent = Intent(Intent.ACTION_VIEW)
                        var fallbackBrowserPackage: String? = null
                        // A null packageManager is treated the same as no activity able to view
                        // the URL.
                        val fallbackCandidates: List<ResolveInfo> =
                            context.packageManager?.queryIntentActivities(
                                Intent(Intent.ACTION_VIEW, baseUri),
                                0
                            ) ?: emptyList()
                        if (fallbackCandidates.isEmpty()) {
                            Logger.info(
                                TAG,
                                "Runtime doesn't appear to support opening auth URL at all."
                            )
                        } else {
                            // Takes the first candidate, in queryIntentActivities order, that
                            // passes the PackageFilter built from the supported list.
                            val bestBrowserPackage: ResolveInfo? =
                                ListFactory.first(
                                    ListFactory.filter(
                                        fallbackCandidates,
                                        PackageFilter(supportedBrowserPackages)
                                    )
                                )
                            fallbackBrowserPackage =
                                bestBrowserPackage?.activityInfo?.packageName
                            // With no supported browser, the intent keeps no package and the
                            // system resolves any handler for the URL.
                            if (fallbackBrowserPackage.isNullOrEmpty()) {
                                Logger.info(
                                    TAG,
                                    "Runtime doesn't appear to support opening auth URL at all."
                                )
                            } else {
                                // Explicitly set the intent to use the fallback browser package
                                browserIntent.setPackage(fallbackBrowserPackage)
                            }
                        }
                        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                            .addCategory(Intent.CATEGORY_DEFAULT)
                        browserIntent.data = UriParser.parse(baseUriString, null)
                        // A successful launch returns and keeps the activity open, as the Custom
                        // Tabs path does. A missing handler or a SecurityException falls through
                        // to the cancel below.
                        try {
                            SecureContextHelper.getInstance().externalLauncher.launch(browserIntent, this)
                            return
                        } catch (exception: ActivityNotFoundException) {
                            Logger.error(
                                TAG,
                                "RegistrationCompletionUrlBrowserMissing. ActivityNotFoundException when attempting to open browser to $baseUriString.",
                                exception
                            )
                        } catch (exception: SecurityException) {
                            Logger.error(
                                TAG,
                                "RegistrationCompletionUrlBrowserMissing. SecurityException when attempting to open browser to $baseUriString. fallbackBrowserPackage=$fallbackBrowserPackage",
                                exception
                            )
                        }
                    }
                } else {
                    Logger.warn(TAG, "Invalid or empty base URI passed in")
                }
            } else {
                Logger.warn(TAG, "Caller of activity is not trusted")
            }
            // This runs on every path that did not hand off to a browser: an untrusted caller, an
            // empty base URI, or a failed browser launch.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
