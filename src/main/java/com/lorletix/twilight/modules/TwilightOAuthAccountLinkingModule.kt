/*
 * Exposes OAuth account linking to JavaScript as a React Native module. startLinking registers a
 * result callback that holds the JS promise in the current FragmentActivity's
 * activityResultRegistry, then launches TwilightOAuthAccountLinkingActivity with the integration
 * id and fixed extras. refreshToken uses its own registry key, logs an analytics event and builds
 * a GraphQL refresh query. Both methods reject with NO_ACTIVITY when there is no usable activity,
 * and reject with their own error code when any step throws.
 */
package com.lorletix.twilight.modules

import X.ActivityResultInput
import X.CollectionUtils
import X.CoreUtils
import X.GraphQLQuery
import X.LinkingAnalytics
import X.LinkingResultCallback
import X.LinkingEventType
import X.QueryVariables
import X.ReactApplicationContext
import X.RefreshTokenResponse
import X.ThreadPolicy
import X.TypedResultContract
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.Promise
import com.facebook.react.module.annotations.ReactModule
import com.lorletix.twilight.specs.NativeOAuthAccountLinkingModuleSpec
import com.lorletix.twilight.fx.oauthaccountlinking.TwilightOAuthAccountLinkingActivity

@ReactModule(name = "OAuthAccountLinkingModule")
class TwilightOAuthAccountLinkingModule(reactContext: ReactApplicationContext) :
    NativeOAuthAccountLinkingModuleSpec(reactContext) {

  override fun getName(): String {
    return "OAuthAccountLinkingModule"
  }

  override fun startLinking(integrationId: String, promise: Promise) {
    // currentActivity can be null, and the `is FragmentActivity` check sends a null activity and a
    // non-fragment activity alike to the NO_ACTIVITY rejection.
    val activity = currentActivity
    if (activity is FragmentActivity) {
      try {
        // The promise is handed to the callback so that the launched activity's result, not this
        // method, settles it on success.
        val callback =
            LinkingResultCallback(
                promise,
                0,
            )
        val contract = CoreUtils.createContract()
        // An empty bundle with initial capacity 0, sent below as the session_parameters extra.
        val sessionParams = Bundle(0)
        val resultContract =
            TypedResultContract(
                ActivityResultInput(0),
                contract,
            )

        // Registered under ACTIVITY_KEY, so the callback registered last for that key is the one
        // that receives a result.
        val launcher =
            activity.activityResultRegistry.register(
                ACTIVITY_KEY,
                resultContract,
                callback,
            )

        val intent =
            CollectionUtils.createIntent(
                activity, TwilightOAuthAccountLinkingActivity::class.java)
        // The linking activity gets the integration id plus fixed flags that turn off app-to-app
        // and extra login parameters.
        intent.putExtra("oauth_integration_id", integrationId)
        intent.putExtra("is_app2app_enabled", false)
        intent.putExtra("send_extra_params_in_login_gql", false)
        // The cast selects the Parcelable overload of putExtra, since a bare null would match
        // several overloads and not compile.
        intent.putExtra("iab_intent", null as Parcelable?)
        intent.putExtra("session_parameters", sessionParams)

        // Launches with null options; an exception thrown by registration, intent building or
        // launch lands in the LINKING_ERROR rejection.
        launcher.launch(intent, null)
      } catch (e: Exception) {
        promise.reject("LINKING_ERROR", "Failed to start OAuth linking", e)
      }
    } else {
      promise.reject("NO_ACTIVITY", "No current activity available")
    }
  }

  override fun refreshToken(integrationId: String, promise: Promise) {
    val activity = currentActivity
    if (activity is FragmentActivity) {
      try {
        val callback =
            LinkingResultCallback(
                promise,
                0,
            )
        val sessionParams = Bundle(0)

        val contract = CoreUtils.createContract()
        val resultContract =
            TypedResultContract(
                ActivityResultInput(0),
                contract,
            )

        // A separate key keeps this registration from replacing the startLinking callback still
        // pending under ACTIVITY_KEY.
        val refreshLauncher =
            activity.activityResultRegistry.register(
                REFRESH_ACTIVITY_KEY,
                resultContract,
                callback,
            )
        // This launcher is never launched here, so it is released at once.
        refreshLauncher.unregister()

        // Logs OAUTH_TOKEN_REFRESH for this integration id with a 0L value and null optional
        // fields, before any query is built.
        LinkingAnalytics.logEvent(
            LinkingAnalytics,
            ThreadPolicy.DEFAULT,
            LinkingEventType.OAUTH_TOKEN_REFRESH,
            integrationId,
            0L,
            null,
            null,
            null,
            null,
            null)
        val variables = QueryVariables()
        variables.putString("oauth_integration_id", integrationId)
        // Names the refresh query, binds the integration id as its only variable and types the
        // response as RefreshTokenResponse against the named schema.
        val linkingCall =
            GraphQLQuery(
                "OAuthAccountLinkingRefreshAccessTokenQuery",
                variables,
                RefreshTokenResponse::class.java,
                null,
                null,
                false,
                "oculus-android-oculus-schema",
            )
        // The query is built but not run; the exception below rejects the promise.
        activity.apply {
          throw CollectionUtils.newUnsupported()
        }
      } catch (e: Exception) {
        promise.reject("REFRESH_ERROR", "Failed to refresh OAuth token", e)
      }
    } else {
      promise.reject("NO_ACTIVITY", "No current activity available")
    }
  }

  companion object {
    /**
     * Registry keys; ActivityResultRegistry keeps one callback per key, so the two flows must not
     * share one.
     */
    private const val ACTIVITY_KEY = "TwilightOAuthAccountLinkingManagerNative"
    private const val REFRESH_ACTIVITY_KEY = "TwilightOAuthAccountLinkingManagerNativeRefresh"
  }

  /**
   * Redirect codes are ignored here.
   */
  override fun triggerRedirectFunctionality(code: String) {}
}
