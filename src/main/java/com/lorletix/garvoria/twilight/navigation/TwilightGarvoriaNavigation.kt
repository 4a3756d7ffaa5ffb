/*
 * Opens a Garvoria screen in a Twilight CDS bottom sheet. It casts the app config to
 * TwilightAppScreenConfig and builds the fragment from the initial screen name and the CDS
 * open-screen config. It then finds the hosting FragmentActivity through the context and hands the
 * fragment to CDSGarvoriaBottomSheetController, either full screen or as a regular sheet,
 * depending on the config's mode. Required inputs (context, initialScreen, screenConfig) go
 * through checkNotNull, so a null fails with IllegalStateException before anything is shown.
 */
package com.lorletix.garvoria.twilight.navigation

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.garvoria.foa.cds.bottomsheet.CDSGarvoriaBottomSheetController
import com.garvoria.foa.core.lifecycles.intf.IScreenLifecycleCallbackBundlerStatic
import com.garvoria.foa.core.surface.config.GarvoriaSurfaceProps
import com.garvoria.foa.core.surface.utils.GarvoriaDataStorage
import com.garvoria.foa.data.GarvoriaScreenUtils
import com.dalnera.common.garvoria.GarvoriaParseResult
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.navigation.AppScreenConfig
import com.dalnera.common.garvoria.navigation.IGarvoriaNavigationAction
import com.garvoria.foa.common.ContextUtils
import com.meta.foa.cds.CdsOpenScreenConfig
import com.meta.foa.cds.OnBackInvokedCallback
import com.lorletix.garvoria.twilight.data.TwilightAppDataConfig
import com.lorletix.garvoria.twilight.host.TwilightAppScreenConfig
import com.lorletix.garvoria.twilight.implementations.components.TwilightCdsBottomSheetFragment
import com.valvitix.garvoria.common.cds.bottomsheet.ValviTixCdsBottomSheetFragment
import com.valvitix.garvoria.common.cds.extensions.ValviTixCDSExtensions

/**
 * Declared for any AppScreenConfig, but navigate accepts only TwilightAppScreenConfig instances.
 */
class TwilightGarvoriaNavigation : IGarvoriaNavigationAction<AppScreenConfig<*>> {
    /**
     * Both branches pass the same onDismiss and surfaceCoreConfig to the controller, along with a
     * new TwilightAppDataConfig.
     */
    override fun navigate(
        context: Context?,
        initialScreen: String?,
        surfaceCoreConfig: GarvoriaSurfaceProps,
        model: GarvoriaModel?,
        appConfig: AppScreenConfig<*>,
        onDismiss: OnBackInvokedCallback?,
    ) {
        // The unchecked cast throws ClassCastException for any other AppScreenConfig subtype.
        val config = appConfig as TwilightAppScreenConfig
        // The screen name and the open-screen config must both be non-null here; the same
        // screenConfig also picks the display mode further down.
        val fragment =
            TwilightCdsBottomSheetFragment.newInstance(
                checkNotNull(initialScreen),
                checkNotNull(config.screenConfig)
            )
        // A null context fails here with IllegalStateException, before the activity lookup.
        val activity = ContextUtils.getActivity(checkNotNull(context))
        // The controller and extension calls below need a FragmentActivity; check throws with this
        // message otherwise, and the smart cast lets activity be used as FragmentActivity
        // afterwards.
        check(activity is FragmentActivity) {
            "Unable to launch CDS bottom sheet fragment without FragmentActivity!"
        }
        val bundle =
            Bundle().apply {
                config.screenConfig?.let { putBundle("CDS_OPEN_SCREEN_CONFIG", it.toBundle()) }

                surfaceCoreConfig?.let {
                    val noteNavDataType = "__nav_data_type"
                    putString(noteNavDataType, "legacy_screen")
                    val loggingKey = "GarvoriaSurfaceProps"
                    val garvoriaSurfaceBundle =
                        Bundle().apply {
                            putString("GarvoriaSurfaceProps_appId", it.screenName)
                            putSerializable("GarvoriaSurfaceProps_params", it.params)
                            putInt("GarvoriaSurfaceProps_markerId", it.maxAge)
                            putInt("GarvoriaSurfaceProps_instanceId", it.instanceId)
                            putLong("GarvoriaSurfaceProps_preloadTtl", it.durationSeconds)
                            putBoolean(
                                "GarvoriaSurfaceProps_containsExternalVariables",
                                it.attributes.isNotEmpty()
                            )
                            val extVariablesKey = GarvoriaDataStorage.store(it.attributes)
                            putInt("GarvoriaSurfaceProps_externalVariables", extVariablesKey)
                            putInt(
                                "GarvoriaSurfaceProps_clientTreeParameters",
                                GarvoriaDataStorage.store(it.data)
                            )
                            putBoolean(
                                "GarvoriaSurfaceProps_containsClientParameters",
                                it.data.isNotEmpty()
                            )
                            putString("GarvoriaSurfaceProps_cacheKey", it.navigationKey)
                            val backupStartTimeStamp = it.creationTimeMs
                            putLong("GarvoriaSurfaceProps_backupStartTimeStamp", backupStartTimeStamp)
                            val keyAssignedToTtrcListener = GarvoriaDataStorage.store(it.actions)
                            putInt("GarvoriaSurfaceProps_ttrcListener", keyAssignedToTtrcListener)
                            putBoolean("GarvoriaSurfaceProps_fromConfigChanges", false)

                            it.viewStates?.let { viewStates ->
                                val viewStatesKey = GarvoriaDataStorage.store(viewStates)
                                putInt("GarvoriaSurfaceProps_objectSet", viewStatesKey)
                            }
                            it.tag?.let { tag -> putString("GarvoriaSurfaceProps_screenId", tag) }

                            it.payload?.let { payload ->
                                val modelId = GarvoriaDataStorage.store(payload)
                                putInt("GarvoriaSurfaceProps_screenModel", modelId)
                            }

                            val metadata = GarvoriaDataStorage.store(it.metadata)
                            putInt("GarvoriaSurfaceProps_analyticsExtras", metadata)

                            IScreenLifecycleCallbackBundlerStatic.bundleCallbackType(
                                "LifecycleCallbackBundler",
                                this,
                                "GarvoriaSurfaceProps_lifecycleOnNavigateTo",
                                it.lifecycleCallback
                            )
                            IScreenLifecycleCallbackBundlerStatic.bundleCallbackType(
                                "LifecycleCallbackBundler",
                                this,
                                "GarvoriaSurfaceProps_lifecycleOnNavigateFrom",
                                it.nestedLifecycleCallback
                            )
                            putBoolean("GarvoriaSurfaceProps_syncScreen", it.shouldReuse)
                        }
                    putBundle(loggingKey, garvoriaSurfaceBundle)
                }
            }
        // Only FULL_SCREEN takes the full-screen path; every other mode value shows an ordinary
        // bottom sheet.
        if (config.screenConfig?.mode == CdsOpenScreenConfig.Mode.FULL_SCREEN) {
            // The fragment is added to the activity under the screen name taken from the model,
            // before it is shown; this call needs it as a ValviTixCdsBottomSheetFragment.
            ValviTixCDSExtensions.addFragment(
                activity,
                fragment as ValviTixCdsBottomSheetFragment,
                GarvoriaScreenUtils.getScreenName(model)
            )
            // The back-button override is installed only when the caller gave no onDismiss; when a
            // callback exists, it is passed to showFullScreen instead.
            if (onDismiss == null) {
                ValviTixCDSExtensions.addBackButtonOverride(
                    activity,
                )
            }
            // The full-screen path always reads the screen version from the model, with no
            // fallback. The payload is forwarded only if it is a GarvoriaParseResult; otherwise
            // the safe cast passes null.
            CDSGarvoriaBottomSheetController.showFullScreen(
                activity,
                fragment,
                GarvoriaScreenUtils.getScreenVersion(model),
                onDismiss,
                surfaceCoreConfig,
                TwilightAppDataConfig(),
                surfaceCoreConfig.payload as? GarvoriaParseResult,
            )
        } else {
            // Unlike the full-screen path, this falls back to initialScreen when the model is
            // null. For example, a null model with initialScreen "home" passes "home" as the
            // version argument.
            CDSGarvoriaBottomSheetController.show(
                activity,
                fragment,
                if (model != null) GarvoriaScreenUtils.getScreenVersion(model) else initialScreen,
                onDismiss,
                surfaceCoreConfig,
                TwilightAppDataConfig(),
                surfaceCoreConfig.payload as? GarvoriaParseResult
            )
        }
    }
}
