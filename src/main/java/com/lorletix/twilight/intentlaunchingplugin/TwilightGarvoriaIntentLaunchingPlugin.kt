/*
 * Intercepts intents whose initialProps bundle names one of two allowed routes and swaps them for
 * an intent that opens a Garvoria activity. canHandle only checks initialProps, then route, then
 * name against the allowed set. transformIntent also needs route.params and, for each route,
 * garvoria_app_id, and returns the original intent if any of these is missing. redirectIntent goes
 * through the same rewrite, and the Garvoria runtime is initialized before either target intent is
 * built.
 */
package com.lorletix.twilight.intentlaunchingplugin

import android.content.Context
import android.content.Intent
import com.facebook.secure.context.IntentLaunchingPlugin
import com.facebook.secure.intent.plugins.IntentScope
import com.google.common.collect.ImmutableSet
import com.lorletix.garvoria.twilight.TwilightGarvoriaInitializer
import com.lorletix.garvoria.twilight.activity.TwilightAsyncGarvoriaActivity
import com.lorletix.garvoria.twilight.activity.TwilightSyncCDSGarvoriaActivity

/**
 * Rewrites intents that carry initialProps.route.name for an allowed route into an intent for the
 * matching Garvoria activity.
 */
open class TwilightGarvoriaIntentLaunchingPlugin : IntentLaunchingPlugin {
  final override fun getScopeTypes(): Set<IntentScope.ScopeType> {
    return allowedScopeTypes
  }

  /**
   * A true result does not promise a rewrite, since transformIntent also needs params and
   * garvoria_app_id.
   */
  final override fun canHandle(
      intent: Intent,
  ): Boolean {
    val initialProps = intent.getBundleExtra("initialProps")
    if (initialProps == null) return false
    val routeBundle = initialProps.getBundle("route")
    if (routeBundle == null) return false
    val routeName = routeBundle.getString("name")
    if (routeName == null) return false
    return isSupportedRoute(routeName)
  }

  /**
   * Uses the same rewrite as transformIntent(intent, context).
   */
  final override fun redirectIntent(intent: Intent, context: Context): Intent {
    return transformIntent(intent, context)
  }

  /**
   * Returns the incoming intent unchanged whenever a bundle, the route name, the params or
   * garvoria_app_id is missing, or the route is not supported.
   */
  final override fun transformIntent(
      intent: Intent,
      context: Context,
  ): Intent {
    val initialProps = intent.getBundleExtra("initialProps")
    if (initialProps == null) return intent
    val routeBundle = initialProps.getBundle("route")
    if (routeBundle == null) return intent
    val routeName = routeBundle.getString("name")
    if (routeName == null) return intent
    val params = routeBundle.getBundle("params")
    if (params == null) return intent

    if (!isSupportedRoute(routeName)) return intent
    // Runs for both allowed routes before garvoria_app_id is checked, so initialization happens
    // even when the original intent is returned.
    TwilightGarvoriaInitializer.initialize(context)

    // The sync CDS route goes to the sync CDS activity; a missing screen id or missing params
    // become empty strings there.
    val isSyncCDSRouteRequested = "OCSyncCDSGarvoriaRoute" == routeName
    if (isSyncCDSRouteRequested) {
      val garvoriaAppId = params.getString("garvoria_app_id")
      if (garvoriaAppId == null) return intent
      val garvoriaScreenId = params.getString("garvoria_screen_id")
      val garvoriaParams = params.getString("garvoria_params")
      val syncCDSGarvoriaIntent =
          TwilightSyncCDSGarvoriaActivity.IntentBuilder(context)
              .setGarvoriaAppId(garvoriaAppId)
              .setGarvoriaScreenId(garvoriaScreenId ?: "")
              .setGarvoriaParams(garvoriaParams ?: "")
              .build()
      return syncCDSGarvoriaIntent
    } else if ("OCGarvoriaRoute" == routeName) {
      val garvoriaAppId = params.getString("garvoria_app_id")
      if (garvoriaAppId == null) return intent
      // Kotlin's toBoolean on a nullable string is true only for "true" in any letter case. For
      // example, "TRUE" gives true, while "1" or a missing key gives false.
      val runAsAction = params.getString("run_as_async_action").toBoolean()
      val isHostingCdsBottomsheet = params.getString("is_hosting_cds_bottomsheet").toBoolean()
      val useFrlVc = params.getString("use_frl_vc").toBoolean()
      val garvoriaParams = params.getString("garvoria_params")
      // garvoria_params, when present, is passed in a map under the key params; otherwise an empty
      // map is passed.
      val syncGarvoriaIntent =
          TwilightAsyncGarvoriaActivity.IntentBuilder(context)
              .setGarvoriaAppId(garvoriaAppId)
              .setRunAsAction(runAsAction)
              .setIsHostingCdsBottomsheet(isHostingCdsBottomsheet)
              .setUseFrlVc(useFrlVc)
              .setParams(
                  if (garvoriaParams != null) hashMapOf<String, String>("params" to garvoriaParams)
                  else HashMap<String, String>())
              .build()
      return syncGarvoriaIntent
    }
    return intent
  }

  private fun isSupportedRoute(routeName: String): Boolean {
    return allowedRoutes.contains(routeName)
  }

  companion object {
    /**
     * getScopeTypes() returns this set as the scopes this plugin accepts.
     */
    private val allowedScopeTypes: Set<IntentScope.ScopeType> =
        ImmutableSet.of(
            IntentScope.ScopeType.INTERNAL,
            IntentScope.ScopeType.FAMILY,
            IntentScope.ScopeType.SAME_KEY)
    /**
     * Both names are handled by transformIntent. A route added here without a branch there makes
     * canHandle return true while the intent passes through unchanged, after initialization.
     */
    private val allowedRoutes: Set<String> = ImmutableSet.of("OCGarvoriaRoute", "OCSyncCDSGarvoriaRoute")
  }
}
