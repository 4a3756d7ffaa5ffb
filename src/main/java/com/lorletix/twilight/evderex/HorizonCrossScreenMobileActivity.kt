/*
 * Turns an incoming launch request into an intent for the game activity
 * `com.evsalix.EvsaLixGameActivity` and starts it for a result. `onCreate` runs the whole path in
 * one pass: it reads the launch payload, resolves credentials and build and world settings from
 * `MobileConfig` flags and `EvdeRexConfigParser`, builds an `EvdeRexClient`, and copies the
 * client's settings into intent extras. The client status moves from its initial value to ACTIVE
 * once the game activity is launched. `onActivityResult` sets it back to INACTIVE when that launch
 * returns, so the two methods share `evdeRexClient` and must run in that order.
 */
package com.lorletix.twilight.evderex

import X.ActivityCallbacks
import X.AndroidUtils
import X.DeviceIdResolver
import X.IntentParamUtils
import X.JsonUtils
import X.LaunchParams
import X.LaunchPayload
import X.MobileConfigProvider
import X.PayloadParser
import X.StringFormatUtils
import X.StringJoinUtils
import X.StringMatchUtils
import X.WindowInsetsHelper
import X.WindowUtils
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.lorletix.twilight.R
import com.tordetro.evderex.client.EvdeRexClient
import com.tordetro.evderex.client.interfaces.LayoutListener
import com.tordetro.evderex.session.AssetServiceConfig
import com.tordetro.evderex.session.AuthenticationConfig
import com.tordetro.evderex.session.BuildConfig
import com.tordetro.evderex.session.EvdeRexConfigParser
import com.tordetro.evderex.session.OverrideConfig
import com.tordetro.evderex.session.TravelConfig
import com.tordetro.evderex.session.WorldToStartConfig
import org.json.JSONException

class HorizonCrossScreenMobileActivity : AppCompatActivity(), ActivityCallbacks, LayoutListener {

    /**
     * Inflated without a parent in `onCreate` and used both as the content view and as the view
     * handed to `WindowInsetsHelper`.
     */
    lateinit var rootView: ViewGroup
    /**
     * Assigned in `onCreate` before the DISABLED early return, so `onActivityResult` can read it
     * after any `onCreate` that got that far.
     */
    lateinit var evdeRexClient: EvdeRexClient
    /**
     * Set from the parsed or rebuilt payload. Only its `accessToken` and `worldId` are read later
     * in this class.
     */
    lateinit var launchParams: LaunchParams

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        rootView = LayoutInflater.from(this).inflate(R.layout.config_screen, null) as ViewGroup

        setContentView(rootView)
        val window = window

        // Edge-to-edge layout is turned off before the insets controller is configured, so the
        // system-bar settings below apply to a window that draws behind the bars.
        WindowUtils.setDecorFitsSystemWindows(window, false)

        WindowInsetsHelper(window, rootView)
            .controller.apply {
                hide(7)
                setSystemBarsBehavior(2)
            }

        PayloadParser(0)
        val intent = intent

        // A JSON string in the "payload" extra takes priority. The separate URI and extra fields
        // are read only when parsing it yields null.
        val payloadJson = intent.getStringExtra("payload")
        var payload = PayloadParser.parsePayload(payloadJson)
        if (payload == null) {
            val target: String
            val worldId: String
            val worldName: String
            val cloudBinaryVersion: String
            val intentId: String
            val instanceId: String
            val overrideHost: String
            val overridePort: String
            val eventId: String
            val twilightSessionId: String
            val targetPuiRoute: String
            val hzSessionLinkingId: String
            val launchId: String
            val sessionId: String
            val isPrewarmPlaytest: String
            val isWorldPrewarmPlaytest: String
            val entryPoint: String
            val gkEnable: String
            val gkDisable: String
            val cloudHostOverrideTarget: String
            val snapshotId: String
            val questId: String
            val inviteIntent: String
            val hsrLaunchType: String
            val isHsrWorlds: String
            val source: String
            val worldChannel: String
            val releaseChannel: String
            val routePrecheckResult: String
            val xmaThreadId: String
            val orientation: String
            val friendPetId: String
            val showNuxType: String
            val worldAccessToken: String

            val data = intent.data
            // A non-empty data URI wins over plain extras. The two branches read the same keys, so
            // any new field must be added to both branches and to the `LaunchPayload` call.
            when {
                data != null && !TextUtils.isEmpty(data.toString()) -> {
                    // Missing query parameters become "" rather than null, so `LaunchPayload`
                    // never receives null strings from this path.
                    target = data.getQueryParameter("target") ?: ""

                    // The world id is the second path segment, not a query parameter. For the path
                    // /world/123 the segments are ["world","123"] and worldId is "123". A path
                    // with a single segment gives "".
                    worldId = data.pathSegments
                        ?.takeIf { it.size >= 2 }
                        ?.get(1)
                        ?: ""

                    worldName = IntentParamUtils.queryParameterOrEmpty(data, "world_name")
                    worldAccessToken = IntentParamUtils.queryParameterOrEmpty(data, "world_access_token")
                    cloudBinaryVersion = IntentParamUtils.queryParameterOrEmpty(data, "cloud_binary_id")
                    intentId = IntentParamUtils.queryParameterOrEmpty(data, "intent_id")
                    instanceId = IntentParamUtils.queryParameterOrEmpty(data, "instance_id")
                    overrideHost = IntentParamUtils.queryParameterOrEmpty(data, "override_host")
                    overridePort = IntentParamUtils.queryParameterOrEmpty(data, "override_port")
                    eventId = IntentParamUtils.queryParameterOrEmpty(data, "event_id")
                    twilightSessionId = IntentParamUtils.queryParameterOrEmpty(data, "twilight_session_id")
                    targetPuiRoute = IntentParamUtils.queryParameterOrEmpty(data, "target_pui_route")
                    hzSessionLinkingId = IntentParamUtils.queryParameterOrEmpty(data, "hz_session_linking_id")
                    launchId = IntentParamUtils.queryParameterOrEmpty(data, "launch_id")
                    sessionId = IntentParamUtils.queryParameterOrEmpty(data, "session_id")
                    isPrewarmPlaytest = IntentParamUtils.queryParameterOrEmpty(data, "is_prewarm_playtest")
                    isWorldPrewarmPlaytest = IntentParamUtils.queryParameterOrEmpty(data, "is_world_prewarm_playtest")
                    entryPoint = IntentParamUtils.queryParameterOrEmpty(data, "entry_point")
                    gkEnable = IntentParamUtils.queryParameterOrEmpty(data, "gk_enable")
                    gkDisable = IntentParamUtils.queryParameterOrEmpty(data, "gk_disable")
                    cloudHostOverrideTarget =
                        IntentParamUtils.queryParameterOrEmpty(data, "cloud_host_override_target")
                    snapshotId = IntentParamUtils.queryParameterOrEmpty(data, "snapshot_id")
                    questId = IntentParamUtils.queryParameterOrEmpty(data, "quest_id")
                    inviteIntent = IntentParamUtils.queryParameterOrEmpty(data, "invite_intent")
                    hsrLaunchType = IntentParamUtils.queryParameterOrEmpty(data, "hsr_launch_type")
                    isHsrWorlds = IntentParamUtils.queryParameterOrEmpty(data, "is_hsr_worlds")
                    source = IntentParamUtils.queryParameterOrEmpty(data, "source")
                    worldChannel = IntentParamUtils.queryParameterOrEmpty(data, "world_channel")
                    releaseChannel = IntentParamUtils.queryParameterOrEmpty(data, "release_channel")
                    routePrecheckResult = IntentParamUtils.queryParameterOrEmpty(data, "route_precheck_result")
                    xmaThreadId = IntentParamUtils.queryParameterOrEmpty(data, "xma_thread_id")
                    orientation = IntentParamUtils.queryParameterOrEmpty(data, "orientation")
                    friendPetId = IntentParamUtils.queryParameterOrEmpty(data, "friend_pet_id")
                    // This key is camelCase, unlike the snake_case keys around it, and it is read
                    // straight from the URI, not through `IntentParamUtils`.
                    showNuxType = data.getQueryParameter("showNuxType").orEmpty()
                }
                else -> {
                    // The extras branch reads world_id as a named extra, because there is no path
                    // to take it from.
                    target = intent.getStringExtra("target") ?: ""
                    worldId = IntentParamUtils.stringExtraOrEmpty(intent, "world_id")
                    worldName = IntentParamUtils.stringExtraOrEmpty(intent, "world_name")
                    worldAccessToken = IntentParamUtils.stringExtraOrEmpty(intent, "world_access_token")
                    cloudBinaryVersion = IntentParamUtils.stringExtraOrEmpty(intent, "cloud_binary_id")
                    intentId = IntentParamUtils.stringExtraOrEmpty(intent, "intent_id")
                    instanceId = IntentParamUtils.stringExtraOrEmpty(intent, "instance_id")
                    overrideHost = IntentParamUtils.stringExtraOrEmpty(intent, "override_host")
                    overridePort = IntentParamUtils.stringExtraOrEmpty(intent, "override_port")
                    eventId = IntentParamUtils.stringExtraOrEmpty(intent, "event_id")
                    twilightSessionId = IntentParamUtils.stringExtraOrEmpty(intent, "twilight_session_id")
                    targetPuiRoute = IntentParamUtils.stringExtraOrEmpty(intent, "target_pui_route")
                    hzSessionLinkingId = IntentParamUtils.stringExtraOrEmpty(intent, "hz_session_linking_id")
                    launchId = IntentParamUtils.stringExtraOrEmpty(intent, "launch_id")
                    sessionId = IntentParamUtils.stringExtraOrEmpty(intent, "session_id")
                    isPrewarmPlaytest = IntentParamUtils.stringExtraOrEmpty(intent, "is_prewarm_playtest")
                    isWorldPrewarmPlaytest =
                        IntentParamUtils.stringExtraOrEmpty(intent, "is_world_prewarm_playtest")
                    entryPoint = IntentParamUtils.stringExtraOrEmpty(intent, "entry_point")
                    gkEnable = IntentParamUtils.stringExtraOrEmpty(intent, "gk_enable")
                    gkDisable = IntentParamUtils.stringExtraOrEmpty(intent, "gk_disable")
                    cloudHostOverrideTarget =
                        IntentParamUtils.stringExtraOrEmpty(intent, "cloud_host_override_target")
                    snapshotId = IntentParamUtils.stringExtraOrEmpty(intent, "snapshot_id")
                    questId = IntentParamUtils.stringExtraOrEmpty(intent, "quest_id")
                    inviteIntent = IntentParamUtils.stringExtraOrEmpty(intent, "invite_intent")
                    hsrLaunchType = IntentParamUtils.stringExtraOrEmpty(intent, "hsr_launch_type")
                    isHsrWorlds = IntentParamUtils.stringExtraOrEmpty(intent, "is_hsr_worlds")
                    source = IntentParamUtils.stringExtraOrEmpty(intent, "source")
                    worldChannel = IntentParamUtils.stringExtraOrEmpty(intent, "world_channel")
                    releaseChannel = IntentParamUtils.stringExtraOrEmpty(intent, "release_channel")
                    routePrecheckResult =
                        IntentParamUtils.stringExtraOrEmpty(intent, "route_precheck_result")
                    xmaThreadId = IntentParamUtils.stringExtraOrEmpty(intent, "xma_thread_id")
                    orientation = IntentParamUtils.stringExtraOrEmpty(intent, "orientation")
                    friendPetId = IntentParamUtils.stringExtraOrEmpty(intent, "friend_pet_id")
                    showNuxType = intent.getStringExtra("showNuxType").orEmpty()
                }
            }

            // The argument order must match the `LaunchPayload` constructor. `inviteIntent` has no
            // slot of its own and is used only as the fallback for the intent id: intent_id ""
            // with invite_intent "abc" gives "abc".
            payload = LaunchPayload(
                target,
                cloudBinaryVersion,
                worldId,
                worldName,
                worldAccessToken,
                intentId.ifEmpty { inviteIntent },
                instanceId,
                overrideHost,
                overridePort,
                eventId,
                twilightSessionId,
                targetPuiRoute,
                hzSessionLinkingId,
                launchId,
                sessionId,
                isPrewarmPlaytest,
                isWorldPrewarmPlaytest,
                entryPoint,
                gkEnable,
                gkDisable,
                cloudHostOverrideTarget,
                snapshotId,
                questId,
                hsrLaunchType,
                isHsrWorlds,
                source,
                worldChannel,
                releaseChannel,
                routePrecheckResult,
                xmaThreadId,
                orientation,
                friendPetId,
                showNuxType,
            )
        }
        // Both payload sources meet here, and everything after this point works only on
        // `launchParams`.
        launchParams = PayloadParser.toLaunchParams(payload)

        val configParser = EvdeRexConfigParser("")

        val deviceId = DeviceIdResolver.resolveId(this)
        // The token from the launch request is used only when this `MobileConfig` boolean is true.
        // Otherwise the value is null, which forces the fallback branch below.
        val userIdAccessToken =
            if (mobileConfigContext.getBoolean(36315194028532330L)) {
                launchParams.accessToken
            } else {
                null
            }

        // Both the device id and the token must be non-empty. The device id fills the first
        // `AuthenticationConfig` slot, the same slot the fallback fills with userId.
        val authConfig = if (deviceId.isNullOrEmpty().not() && userIdAccessToken.isNullOrEmpty().not()) {
            AuthenticationConfig(deviceId!!, userIdAccessToken!!)
        } else {
            // Fall back to the credentials stored in the parsed config
            try {
                // `getJSONObject` and `getString` throw `JSONException` when a key is missing.
                // Absent credentials therefore end in the catch branch with empty values, not in a
                // crash.
                val authJson = configParser.configJson.getJSONObject("horizon::auth::AuthConfig")
                val userId = authJson.getString("userId")
                val userAccessToken = authJson.getString("userAccessToken")
                if (!userId.isNullOrEmpty() && !userAccessToken.isNullOrEmpty()) {
                    AuthenticationConfig(userId, userAccessToken)
                } else {
                    AuthenticationConfig("", "")
                }
            } catch (e: JSONException) {
                Log.e("EvdeRexConfigParser", "Cannot parse JSONObject", e)
                // Empty credentials are allowed here. Later, the auth override is added only when
                // both values are non-empty, so this case simply adds no auth override.
                AuthenticationConfig("", "")
            }
        }

        val buildConfigByString =
            MobileConfigUnsafeContext.getString(
                mobileConfigContext,
                36878143982142030L,
            )

        // An empty flag string gives a null `BuildConfig`. The override block then builds one from
        // the parser's JSON instead.
        val buildConfig = if (buildConfigByString.isEmpty()) null else BuildConfig(buildConfigByString)

        val intent1 = intent

        // This local shadows the field, and its value is a `WorldToStartConfig`, not
        // `LaunchParams`. It is the object passed to the client constructor below.
        val launchParams = launchParams.let {
            val worldId = it.worldId
            // A mapping is used only when three conditions hold: the world id is non-null, the
            // flag string contains that id, and `zoneNamesByWorldId` has an entry for it. If any
            // check fails the chain yields null.
            val worldMappingToStart = worldId
                ?.takeIf { id ->
                    mobileConfigContext.getString(36878143982404177L)
                        ?.let { mapping -> StringMatchUtils.contains(mapping, id, false) } == true
                }
                ?.let { id ->
                    AndroidUtils.getMappedValue(id, WorldToStartConfig.zoneNamesByWorldId)
                        ?.let { zoneName -> WorldToStartConfig(zoneName, id) }
                }
            // Any null from the chain above falls back to this fixed zone and world pair.
            worldMappingToStart ?: WorldToStartConfig("central", "10161613526004954")
        }

        // This class name must match the one passed to `Class.forName` below.
        val evdeRexClient = EvdeRexClient(this, intent1, "com.evsalix.EvsaLixGameActivity", configParser, launchParams, authConfig, buildConfig)
        this.evdeRexClient = evdeRexClient

        // A disabled client cannot be launched
        if (evdeRexClient.status == EvdeRexClient.Status.DISABLED) {
            // The activity stays on the inflated config screen and nothing is launched. The status
            // is left unchanged.
            Log.e("EvdeRexClient", "Cannot start client - native code is not bundled")
            return
        }

        // `Class.forName` throws `ClassNotFoundException` if the game activity class is not in the
        // app.
        val launchClass = Class.forName("com.evsalix.EvsaLixGameActivity")

        // Create the intent for the client
        val newLaunchIntent: Intent = AndroidUtils.newIntent(evdeRexClient.activity, launchClass)
        // All source extras are copied first, so any key the caller already supplied reaches the
        // game activity even when the blocks below skip it.
        newLaunchIntent.putExtras(evdeRexClient.sourceIntent)

        // If these overrides are explicitly setup then use them
        val auth = evdeRexClient.authConfig
        val sourceIntent = evdeRexClient.sourceIntent
        // A caller-supplied "--config_overrides" extra passes through unchanged, and none of the
        // asset, build, travel or auth overrides below are computed.
        if (!sourceIntent.hasExtra("--config_overrides")) {
            val temp: MutableList<CharSequence> = AndroidUtils.newArrayList()
            val configParser1 = evdeRexClient.configParser
            val buildConfig3 = evdeRexClient.buildConfig
            val configJson = configParser1.configJson
            val assetServiceConfig = if (configJson.has("horizon::asset_service::AssetServiceConfig")) {
                val assetJson = configJson.getJSONObject("horizon::asset_service::AssetServiceConfig")
                // When the asset-service section is present, `useAssetService` defaults to false
                // if that field is absent.
                AssetServiceConfig(assetJson.optBoolean("useAssetService", false), JsonUtils.readString(assetJson, "address"))
            } else {
                AssetServiceConfig(false, "")
            }
            // The `also` binds to the new `BuildConfig`, not to the elvis result. So the parser's
            // `buildConfig` is assigned only when the client had no build config, using
            // `svrBuildSet` from JSON or "".
            val resolvedBuildConfig = buildConfig3 ?: BuildConfig(
                if (configJson.has("horizon::BuildConfig")) {
                    JsonUtils.readString(configJson.getJSONObject("horizon::BuildConfig"), "svrBuildSet")
                } else {
                    ""
                }
            ).also { configParser1.buildConfig = it }
            val travelConfig = TravelConfig(
                if (configJson.has("horizon::travel::TravelConfig")) {
                    JsonUtils.readString(configJson.getJSONObject("horizon::travel::TravelConfig"), "zoneNamespace")
                } else {
                    ""
                }
            )
            val overrideConfig = OverrideConfig(assetServiceConfig, resolvedBuildConfig, travelConfig)
            // An empty override string is left out, so the joined value has no leading comma.
            if (overrideConfig.overrides.length > 0) {
                temp.add(overrideConfig.overrides)
            }
            val authUserId = auth.userId
            if (authUserId.length > 0) {
                val authAccessToken = auth.userAccessToken
                if (authAccessToken.length > 0) {
                    // The auth pair is appended as one more comma-separated segment, for example
                    // "horizon::auth::AuthConfig.userId=u,horizon::auth::AuthConfig.userAccessToken=t".
                    temp.add(StringFormatUtils.concat("horizon::auth::AuthConfig.userId=", authUserId, ",horizon::auth::AuthConfig.userAccessToken=", authAccessToken))
                }
            }
            // The segments are joined with ",", giving for example
            // "<overrides>,horizon::auth::AuthConfig.userId=u,...". An empty list gives an empty
            // joined value, and it is still put on the intent.
            val config = StringJoinUtils.joinToString(temp, ",", "", "", -1, "...", null)
            newLaunchIntent.putExtra("--config_overrides", config)
        }
        val worldToStartConfig = evdeRexClient.worldToStartConfig
        // A caller-supplied zone prefix skips both puts. When the prefix is absent, the `world_id`
        // copied from the source extras is overwritten with the mapped or default world id.
        if (!sourceIntent.hasExtra("zone_name_prefix_to_start")) {
            val zoneToStart = worldToStartConfig.zoneNamePrefix
            val worldId = worldToStartConfig.worldId
            newLaunchIntent.putExtra("zone_name_prefix_to_start", zoneToStart)
            newLaunchIntent.putExtra("world_id", worldId)
        }

        // The parser's `buildConfig` is read here whether or not the override block ran. When that
        // block was skipped, the value is whatever the parser already held.
        val len = evdeRexClient.configParser.buildConfig.svrBuildSet.length
        if (len > 0) {
            newLaunchIntent.putExtra("mode_config_dir", "mode/mobilerelease")
        }

        val activity = evdeRexClient.activity

        // Request code 1 must match the check in `onActivityResult`.
        activity.startActivityForResult(newLaunchIntent, 1)

        // The status is set after `startActivityForResult` returns, so a launch that throws leaves
        // the status unchanged.
        evdeRexClient.status = EvdeRexClient.Status.ACTIVE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored, and only an ACTIVE client is moved to
        // INACTIVE. A second result for code 1 therefore changes nothing.
        if (requestCode == 1) {
            val evdeRexClient = evdeRexClient
            if (evdeRexClient.status == EvdeRexClient.Status.ACTIVE) {
                evdeRexClient.status = EvdeRexClient.Status.INACTIVE
            }
        }
    }

    companion object {
        /**
         * Initialized once per class load from `MobileConfigProvider` and shared by every
         * instance. `onCreate` reads all four flags used above from it.
         */
        @JvmField
        val mobileConfigContext: MobileConfig = MobileConfigProvider.get()
    }
}
