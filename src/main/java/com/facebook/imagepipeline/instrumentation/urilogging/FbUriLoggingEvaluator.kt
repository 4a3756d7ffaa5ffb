/*
 * Decides whether an image URI is logged and in what form. Both URI methods normalise the URI and
 * then sanitise it as a CDN URL, but getLoggedUri can cut it down to its scheme or authority.
 * shouldLog runs checks in order: first the previous navigation screen, then the current app
 * endpoint, then a privacy flag in the caller's map. Each check is switched on by mobile config
 * and matched against the fixed sets below. In internal builds, a debug preference bypasses all of
 * this: the raw URI is logged and every event is kept.
 */
package com.facebook.imagepipeline.instrumentation.urilogging

import android.app.Application
import android.net.Uri
import com.facebook.analytics.navigationv2.api.NavigationLoggerV2Api
import com.facebook.analytics.navigationv2.util.NavigationLoggerV2Util
import com.facebook.common.build.BuildConstants
import com.facebook.common.uri.utils.sanitizer.FbCdnUrlUtils
import com.facebook.common.util.facebookuri.FacebookUriUtil
import com.facebook.debug.pref.DebugLoggingPrefKeys
import com.facebook.errorreporting.appstate.GlobalAppState
import com.facebook.inject.BindAs
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Lazy
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.meta.images.urilogging.UriLoggingEvaluator

@ScopedOn(Application::class)
@BindAs(UriLoggingEvaluator::class)
class FbUriLoggingEvaluator @Inject constructor(
    private val kinjector: KInjector
) : UriLoggingEvaluator {

    private val mobileConfigLazy: Lazy<MobileConfig> = ApplicationScope.getLazy(UL.id.mobileConfig)
    private val mobileConfig: MobileConfig by this.mobileConfigLazy

    private val navigationLoggerV2ApiLazy: Lazy<NavigationLoggerV2Api> = ApplicationScope.getLazy(UL.id.navigationLoggerV2Api)
    private val navigationLoggerV2Api: NavigationLoggerV2Api by this.navigationLoggerV2ApiLazy

    private val preferencesLazy: Lazy<FbSharedPreferences> = ApplicationScope.getLazy(UL.id.fbSharedPreferences)
    private val preferences: FbSharedPreferences by this.preferencesLazy

    /**
     * Matched only against the GlobalAppState endpoint when skip_inbox_endpoint is on.
     */
    private val inboxEndpoints: HashSet<String> = hashSetOf(
        "InboxActivity:mib_inbox_INBOX",
        "ThreadListFragment:mib_inbox_INBOX",
        "MibMainFragment:mib_thread_view_inbox",
        "mib_thread_view_inbox"
    )

    /**
     * Matched only against the GlobalAppState endpoint when skip_thread_view_endpoint is on.
     */
    private val threadViewEndpoints: HashSet<String> = hashSetOf(
        "MsysThreadViewFragment thread_act",
        "unknown:thread_act",
        "BroadcastFlowBottomSheetController fb_broadcast_flow"
    )

    /**
     * Matched only against the previous navigation screen name when skip_thread_list_nav_name is
     * on.
     */
    private val threadListEndpoints: HashSet<String> = hashSetOf(
        "ThreadListFragment:mib_inbox_INBOX",
        "MibMainFragment:mib_thread_view_inbox"
    )

    /**
     * Matched only against the previous navigation screen name when skip_broadcast_nav_name is on.
     */
    private val broadcastEndpoints: HashSet<String> = hashSetOf(
        "BroadcastFlowBottomSheetController fb_broadcast_flow"
    )

    /**
     * A null URI gives null. Otherwise the URI is normalised before it is sanitised, so both steps
     * always apply.
     */
    override fun sanitizeUri(uri: Uri?): String? {
        uri ?: return null
        val facebookUri = FacebookUriUtil.normalize(uri)
        return FbCdnUrlUtils.sanitize(facebookUri.toString())
    }

    override fun getLoggedUri(uri: Uri?): String? {
        uri ?: return null

        // With debug logging on, the URI is returned exactly as given, without normalising or
        // sanitising.
        if (isDebugLoggingEnabled()) {
            return uri.toString()
        }

        return if (mobileConfig.getBoolean(MC.fb4a_image_uri_logging.log_scheme_only)) {
            if (FacebookUriUtil.isFacebookUri(uri)) {
                FbCdnUrlUtils.sanitize(FacebookUriUtil.normalize(uri).toString())
            } else if (FacebookUriUtil.isWebUri(uri)) {
                "${uri.scheme}://${uri.authority}"
            } else {
                uri.scheme
            }
        } else {
            // With the flag off, every non-null URI is normalised and sanitised in full.
            FbCdnUrlUtils.sanitize(FacebookUriUtil.normalize(uri).toString())
        }
    }

    /**
     * Each enabled skip flag that matches returns false at once. An event is logged only if it
     * passes every check, or if debug logging is on.
     */
    override fun shouldLog(map: Map<String, Any>?): Boolean {
        if (isDebugLoggingEnabled()) {
            return true
        }

        val shouldLogCtaNullScreenGMS = mobileConfig.getBoolean(MC.fb4a_image_uri_logging.skip_null_nav_name)
        val shouldLogCtaMibScreen = mobileConfig.getBoolean(MC.fb4a_image_uri_logging.skip_mib_nav_name)
        val shouldLogCtaInboxEndpoint = mobileConfig.getBoolean(MC.fb4a_image_uri_logging.skip_thread_list_nav_name)
        val shouldLogCtaThreadListEndpoint = mobileConfig.getBoolean(MC.fb4a_image_uri_logging.skip_broadcast_nav_name)

        // The previous navigation event is fetched only when at least one of the four navigation
        // flags is set.
        if (shouldLogCtaNullScreenGMS || shouldLogCtaMibScreen || shouldLogCtaInboxEndpoint || shouldLogCtaThreadListEndpoint) {
            // Uri Logging Logic : Check if it has come from Nav V2
            // then now check if the screen is the interested screen, return false so it doesn't get logged
            val navData = navigationLoggerV2Api.loggerProvider.get().logger.getPreviousNavEventData()
            // A screen name that is null, or the literal string "null", counts as missing for
            // skip_null_nav_name. The "mib" check is a substring match and applies only to a
            // non-null name.
            val navName = NavigationLoggerV2Util.getScreenName(navData.screenClass, navData.screenModule)
            // Uri Logging Logic : The NAV name comes from the previous navigation event
            if (shouldLogCtaNullScreenGMS && (navName == null || "null" == navName)) {
                return false
            }
            // Uri Logging Logic : Nav Name contains MIB
            if (shouldLogCtaMibScreen && navName != null && navName.contains(other = "mib")) {
                return false
            }
            // Uri Logging Logic : Nav Name is interested
            if (shouldLogCtaInboxEndpoint && threadListEndpoints.contains(element = navName)) {
                return false
            }

            // Uri Logging Logic : Nav Name is interested
            if (shouldLogCtaThreadListEndpoint && broadcastEndpoints.contains(element = navName)) {
                return false
            }
        }

        // This second group checks the app-wide current endpoint from GlobalAppState instead of
        // navigation events. It runs even when the first group found no match.
        val shouldLogAppNullScreenGMS = mobileConfig.getBoolean(MC.fb4a_image_uri_logging.skip_null_endpoint)
        val shouldLogAppMibScreen = mobileConfig.getBoolean(MC.fb4a_image_uri_logging.skip_mib_endpoint)
        val shouldLogAppInboxEndpoint = mobileConfig.getBoolean(MC.fb4a_image_uri_logging.skip_inbox_endpoint)
        val shouldLogAppThreadListEndpoint = mobileConfig.getBoolean(MC.fb4a_image_uri_logging.skip_thread_view_endpoint)

        if (shouldLogAppNullScreenGMS || shouldLogAppMibScreen || shouldLogAppInboxEndpoint || shouldLogAppThreadListEndpoint) {
            // An empty endpoint or the literal "null" counts as missing. The "mib" test is again a
            // substring match, while the two set tests need an exact match.
            val currentAppNavName = GlobalAppState.getEndpoint()
            if (
                (shouldLogAppNullScreenGMS && (currentAppNavName == "" || "null" == currentAppNavName)) ||
                (shouldLogAppMibScreen && currentAppNavName.contains(other = "mib")) ||
                (shouldLogAppInboxEndpoint && inboxEndpoints.contains(element = currentAppNavName)) ||
                (shouldLogAppThreadListEndpoint && threadViewEndpoints.contains(element = currentAppNavName))
            ) {
                return false
            }
        }

        // Only a Boolean true under "privacy_sensitive" suppresses logging. A missing map, a
        // missing key or the string "true" all fall through to logging.
        val shouldNotLogPrivacySensitive = map?.get(key = "privacy_sensitive")
        if (shouldNotLogPrivacySensitive == true) return false
        return true
    }

    /**
     * Both conditions are needed: the build must be internal and the preference must be set. The
     * preference defaults to false.
     */
    private fun isDebugLoggingEnabled(): Boolean {
        return BuildConstants.IS_INTERNAL_BUILD && preferences.getBoolean(DebugLoggingPrefKeys.LOG_FULL_IMAGE_URIS, false)
    }
}
