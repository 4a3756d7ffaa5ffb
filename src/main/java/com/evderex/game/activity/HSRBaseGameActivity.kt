/*
 * Hosts the native HSR game session on Android. onCreate first decides from the app state, the SDK
 * init state and whether a saved bundle exists if the engine can be used. If it can't, the
 * activity finishes early. Otherwise it builds the HsrClient, session ids, crash and analytics
 * metadata, the screen views and the broadcast receivers, then shows the loading screen for the
 * intent's world. State is shared process-wide through the companion flag hsrEngineRunning, the
 * static registered slots on each receiver class, HsrSessionState, ClientRegistry and the crash
 * reporter metadata. onStopWorldAndFinishStarted and onDestroy undo that shared state.
 */
package com.evderex.game.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.facebook.cloudstreaming.backends.fbcommon.crashreporter.HorizonCrashReporter
import com.facebook.mhehaptics.ParametricHapticPlayer
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.evderex.base.HSRAppContext
import com.evderex.base.EvdeRexBridgeJNI
import com.evderex.sdk.activity.MheActivity
import com.lorletix.twilight.R
import com.lorletix.twilight.evderex.HorizonWorldsGameActivity
import java.util.concurrent.atomic.AtomicBoolean
import shared.ActiveSessionHolder
import shared.ActivityActions
import shared.ActivityBinding
import shared.ActivityCallback
import shared.ActivityServices
import shared.ActivityServicesHolder
import shared.ActivityServicesModule
import shared.ActivityStateListener
import shared.ActivityTracker
import shared.ActivityWorldLoadedCallback
import shared.ActivityWorldUnloadedCallback
import shared.AppEventReceiver
import shared.AppState
import shared.AppStateListener
import shared.Banner
import shared.BannerOverlay
import shared.ChoiceClickListener
import shared.ChoiceScreen
import shared.ClientConfig
import shared.ClientListener
import shared.ClientRegistry
import shared.ClientSettings
import shared.CloudClientExperiment
import shared.CommonHelpers
import shared.ControlsActionListener
import shared.ControlsScreen
import shared.ControlsToggleListener
import shared.DebugOverlay
import shared.DebugOverlayView
import shared.DefaultClientHandler
import shared.DefaultMenuAction
import shared.DefaultMenuListener
import shared.DialogScreen
import shared.DisplayHelper
import shared.EngineDecision
import shared.EngineNotUsable
import shared.EngineUsable
import shared.ErrorInfo
import shared.ErrorScreen
import shared.GameClient
import shared.GameHost
import shared.GameScreenHost
import shared.HsrAnalyticsLogger
import shared.HsrCaches
import shared.HsrClient
import shared.HsrConstants
import shared.HsrLog
import shared.HsrModule
import shared.HsrResource
import shared.HsrSdkHolder
import shared.HsrSdkImpl
import shared.HsrSessionState
import shared.InfoOverlay
import shared.InjectionProvider
import shared.IntentValidator
import shared.JsonPayloads
import shared.LaunchParamsParser
import shared.LayoutController
import shared.LazyInstance
import shared.LazyInstances
import shared.LoadingScreen
import shared.LoadingScreenConfig
import shared.LocalBroadcasts
import shared.LogHelpers
import shared.MenuBar
import shared.MenuCallback
import X.MobileConfigProvider
import shared.NativeLibraries
import shared.PermissionResultCallback
import shared.ReceiverCallback
import shared.ReceiverRegistrar
import shared.ReceiverRegistry
import shared.SafeReceivers
import shared.ScreenConfig
import shared.ScreenFactory
import shared.ServiceIds
import shared.ServicesHolder
import shared.SessionHistory
import shared.SessionIds
import shared.SessionMetadata
import shared.SettingsOptions
import shared.SimpleEventReceiver
import shared.SingleButtonScreen
import shared.StatusBannerReceiver
import shared.StatusOverlay
import shared.ToggleEventReceiver
import shared.ToggleStateReceiver
import shared.TwilightNativeHSRLogHelper
import shared.WindowInsetsHelper
import shared.WorldLoadedCallback
import shared.WorldUnloadedCallback

/**
 * Subclasses supply getDisplayList, and setupViews and onCreate cast the activity to
 * HorizonWorldsGameActivity. Every lateinit field is assigned only on the usable-engine path of
 * onCreate. Methods that read them must not run after an early finish or a failed intent
 * validation.
 */
@SuppressLint("BadSuperClassFragmentActivity.FbFragmentActivity", "EndpointWithoutSwitchOff")
abstract class HSRBaseGameActivity : MheActivity(), GameHost, GameScreenHost {
    lateinit var customViewGroup: ViewGroup
    lateinit var client: GameClient
    lateinit var cloudClientExperiment: CloudClientExperiment
    @JvmField
    var infoOverlay: InfoOverlay? = null
    @JvmField
    var statusOverlay: StatusOverlay? = null
    @JvmField
    var controlsScreen: ControlsScreen? = null
    lateinit var errorScreen: ErrorScreen
    lateinit var singleButtonScreen: SingleButtonScreen
    @JvmField
    var choiceScreen: ChoiceScreen? = null
    @JvmField
    var dialogScreen: DialogScreen? = null
    @JvmField
    var layoutController: LayoutController? = null
    @JvmField
    var clientSettings: ClientSettings? = null
    lateinit var menuBar: MenuBar
    @JvmField
    var debugOverlay: DebugOverlay? = null
    lateinit var loadingScreen: LoadingScreen
    @JvmField
    var banner: Banner? = null
    @JvmField
    var hapticPlayer: ParametricHapticPlayer? = null
    lateinit var activityServices: ActivityServices
    lateinit var servicesHolder: ServicesHolder
    @JvmField
    var resource: HsrResource? = null
    /**
     * Holds only "portrait" or "landscape". onCreate sets it from the current configuration, and
     * setOrientation changes it afterwards. The loading screen receives it on each world load.
     */
    lateinit var orientation: String
    lateinit var sessionId: String
    @JvmField
    var worldId: String? = null
    @JvmField
    var loadRequested: Boolean = false
    /**
     * permissionCallback and permissionRequestCode are set together and cleared together. Only one
     * request is tracked: a second request overwrites the first one's callback and code before its
     * result arrives.
     */
    @JvmField
    var permissionCallback: PermissionResultCallback? = null
    @JvmField
    var permissionRequestCode: Int? = null
    /**
     * Holds the exact listener instance passed to HSRAppContext, so onDestroy can remove that same
     * object. It is volatile because the field may be read from a thread other than the one that
     * wrote it.
     */
    @Volatile
    @JvmField
    var stateListener: AppStateListener? = null
    /**
     * These lazy handles are created with the object, before onCreate. Each read goes through
     * InjectionProvider.getValue, so they are usable even on the early-finish path and in
     * onDestroy.
     */
    @JvmField
    val sessionMetadata: LazyInstance = LazyInstances.of(ServiceIds.SESSION_METADATA)
    @JvmField
    val activityTracker: LazyInstance = LazyInstances.of(ServiceIds.ACTIVITY_TRACKER)
    @JvmField
    val analyticsLogger: LazyInstance = LazyInstances.of(ServiceIds.ANALYTICS_LOGGER)

    private fun ensureInitialized() {
    }

    abstract fun getDisplayList(): ArrayList<*>

    /**
     * Each call creates a fresh AtomicBoolean paired with a new listener. A second call would
     * replace stateListener and leave the earlier listener registered, so onCreate calls this
     * once.
     */
    private fun registerStateChangeListener() {
        val atomicBoolean = AtomicBoolean()
        val listener = ActivityStateListener(this, atomicBoolean)
        stateListener = listener
        HSRAppContext.addStateChangeListener(listener)
    }

    /**
     * Each static slot is nulled after unregistering, so the null checks in onCreate register a
     * receiver again in a later activity. The method runs from both onStopWorldAndFinishStarted
     * and onDestroy, and the second run finds every slot null and does nothing. The banner
     * receiver and AppEventReceiver are not handled here.
     */
    private fun unregisterReceivers() {
        val toggleEventReceiver = ToggleEventReceiver.registered
        if (toggleEventReceiver != null) {
            unregisterReceiverSafe(this, toggleEventReceiver)
            ToggleEventReceiver.registered = null
        }
        val toggleStateReceiver = ToggleStateReceiver.registered
        if (toggleStateReceiver != null) {
            unregisterReceiverSafe(this, toggleStateReceiver)
            ToggleStateReceiver.registered = null
        }
        val simpleEventReceiver = SimpleEventReceiver.registered
        if (simpleEventReceiver != null) {
            unregisterReceiverSafe(this, simpleEventReceiver)
            SimpleEventReceiver.registered = null
        }
    }

    /**
     * Requires customViewGroup to be inflated first; onCreate calls this only after that. The
     * loading screen is created before everything else because later code such as setMenuVisible
     * and loadWorld reads loadingScreen unconditionally. The nullable screens (choice, dialog,
     * debug, controls) get listeners only when the factory returns them.
     */
    private fun setupViews(experiment: CloudClientExperiment) {
        val screenFactory = ScreenFactory(this, customViewGroup, experiment, null, false)
        val loading = screenFactory.createLoadingScreen(LoadingScreenConfig())
        loadingScreen = loading
        loading.setListener(ActivityCallback.of(this, 31))
        val rootProvider = screenFactory.rootLazy.provider
        rootProvider.get()
        val rootView = screenFactory.rootView
        infoOverlay = InfoOverlay(rootView)
        // The screen config comes through the subclass's injected screenConfig, so this cast
        // requires the concrete activity to be a HorizonWorldsGameActivity.
        val screenConfig = InjectionProvider.getValue((this as HorizonWorldsGameActivity).screenConfig) as ScreenConfig
        val screens = screenFactory.screens
        menuBar = screenFactory.createMenuBar(
            this, screenConfig, customViewGroup, screens.menuBarContainer(), null, null, MenuCallback(this, 2),
            DefaultMenuAction, DefaultMenuListener, experiment, worldId
        )
        val buttonScreen = screens.createSingleButtonScreen()
        singleButtonScreen = buttonScreen
        val onButton = ActivityCallback.of(this, 32)
        // The button's click listener wraps the activity callback in another ActivityCallback
        // rather than using it directly; the error button below follows the same pattern.
        buttonScreen.button?.setOnClickListener(ActivityCallback.of(onButton, 19))
        errorScreen = screens.createErrorScreen()
        val onErrorAction = ActivityCallback.of(this, 33)
        errorScreen.actionButton?.setOnClickListener(ActivityCallback.of(onErrorAction, 17))
        rootProvider.get()
        statusOverlay = StatusOverlay(rootView)
        val choice = screens.createChoiceScreen()
        choiceScreen = choice
        if (choice != null) {
            val onFirst = ActivityCallback.of(this, 34)
            choice.firstButton?.setOnClickListener(ActivityCallback.of(onFirst, 20))
        }
        // The second button's listener also receives the choice screen itself, unlike the first
        // button's listener, which gets only the callback.
        choiceScreen?.let {
            val onSecond = ActivityCallback.of(this, 35)
            it.secondButton?.setOnClickListener(ChoiceClickListener(onSecond, it))
        }
        val dialog = screens.createDialogScreen()
        dialogScreen = dialog
        dialog?.setListeners(ActivityCallback.of(this, 25), ActivityCallback.of(this, 26))
        val overlay = screens.createDebugOverlay()
        debugOverlay = overlay
        // The debug container is added as an extra content view on top of the main layout. The -1
        // values are MATCH_PARENT in both directions, and it has a 50-pixel margin on each side.
        if (overlay != null) {
            val container = (overlay as DebugOverlayView).container
            val layoutParams = LinearLayout.LayoutParams(-1, -1)
            layoutParams.setMargins(50, 50, 50, 50)
            addContentView(container, layoutParams)
        }
        // Each debug action button is made visible and wired separately. A button the overlay
        // lacks is skipped by the safe call without affecting the others.
        debugOverlay?.let {
            (it as DebugOverlayView).firstActionButton?.visibility = View.VISIBLE
        }
        debugOverlay?.let {
            val listener = ActivityCallback.of(this, 27)
            (it as DebugOverlayView).firstActionButton?.setOnClickListener(listener)
        }
        debugOverlay?.let {
            (it as DebugOverlayView).secondActionButton?.visibility = View.VISIBLE
        }
        debugOverlay?.let {
            val listener = ActivityCallback.of(this, 28)
            (it as DebugOverlayView).secondActionButton?.setOnClickListener(listener)
        }
        debugOverlay?.let {
            (it as DebugOverlayView).thirdActionButton?.visibility = View.VISIBLE
        }
        debugOverlay?.let {
            val listener = ActivityCallback.of(this, 29)
            (it as DebugOverlayView).thirdActionButton?.setOnClickListener(listener)
        }
        // Tags the debug info as native rendering; setTravelRoute later adds a travelRoute entry
        // to the same map.
        debugOverlay?.let {
            (it as DebugOverlayView).debugInfo.putAll(mapOf("rendering" to "NATIVE"))
        }
        debugOverlay?.let {
            (it as DebugOverlayView).fourthActionButton?.visibility = View.VISIBLE
        }
        debugOverlay?.let {
            val listener = ActivityCallback.of(this, 30)
            (it as DebugOverlayView).fourthActionButton?.setOnClickListener(listener)
        }
        // The two controls listeners are independent. With no controls screen, both calls are
        // skipped and setMenuVisible and onDisconnected also skip controls.
        val controls = screens.createControlsScreen()
        controlsScreen = controls
        controls?.setOnToggleListener(ControlsToggleListener(this))
        controlsScreen?.setOnActionListener(ControlsActionListener(this))
        rootProvider.get()
        // The banner is built last. onCreate reads banner right after this method returns to
        // create the status banner receiver's callback, so setupViews must run before that point.
        banner = BannerOverlay(rootView)
    }

    /**
     * Only shows the loading screen for the world with the current orientation; the three empty
     * strings, false and two nulls fill the remaining parameters.
     */
    private fun loadWorld(worldId: String) {
        loadingScreen.showLoading(worldId, "", "", false, null, null, orientation)
    }

    /**
     * Logs the disconnect with the reason as JSON when one is given. It then shows the error only
     * if the error screen isn't already visible, so repeated disconnects show one error.
     */
    open fun onDisconnected(reason: String?) {
        val payload = if (reason != null) JsonPayloads.of("disconnect_reason", reason) else null
        val logger = InjectionProvider.getValue(analyticsLogger) as HsrAnalyticsLogger
        TwilightNativeHSRLogHelper.logEvent(HsrConstants.NETWORK_DISCONNECTED, logger, payload)
        val container = errorScreen.container
        if (container == null || container.visibility != View.VISIBLE) {
            errorDetected()
            // setMenuVisible(false) makes the controls screen visible, so the controls are hidden
            // again after the error is shown; reversing these two steps would leave controls over
            // the error.
            setMenuVisible(false)
            val screen = errorScreen
            val message: String
            if (reason != null) {
                (InjectionProvider.getValue(activityTracker) as ActivityTracker).onActivity(this)
                // Example: reason "timeout" with the config flag on gives "Network connection
                // lost: timeout". With the flag off, or with a null reason, the plain message is
                // shown.
                message = if (MobileConfigUnsafeContext.getBoolean(MobileConfigProvider.get(), 36314274907626185L)) {
                    "Network connection lost: $reason"
                } else {
                    "Network connection lost"
                }
            } else {
                message = "Network connection lost"
            }
            screen.showError(ErrorInfo(message))
            controlsScreen?.setVisible(false)
        }
    }

    /**
     * Sends a local broadcast with the action shown. worldId and runtime extras are simply absent
     * when null, so receivers must treat them as optional.
     */
    fun sendLifecycleUpdate(eventType: String, worldId: String?, runtime: String?) {
        val intent = Intent("intent.horizon_lifecycle_update")
        intent.putExtra("eventType", eventType)
        if (worldId != null) {
            intent.putExtra("worldId", worldId)
        }
        if (runtime != null) {
            intent.putExtra("runtime", runtime)
        }
        LocalBroadcasts.send(intent, applicationContext)
    }

    /**
     * Only travelRoute is stored, overwriting any earlier value; with no debug overlay the call
     * does nothing.
     */
    open fun setTravelRoute(sourceWorldId: String, targetWorldId: String, travelType: String, travelRoute: String) {
        debugOverlay?.let {
            (it as DebugOverlayView).debugInfo.putAll(mapOf("travelRoute" to travelRoute))
        }
        debugOverlay?.refresh()
    }

    /**
     * The menu and the controls screen are kept mutually exclusive: showing the menu hides
     * controls and the reverse. The loading screen is told of each change.
     */
    fun setMenuVisible(visible: Boolean) {
        loadingScreen.onMenuVisibilityChanged(visible)
        menuBar.setVisible(visible, false)
        controlsScreen?.setVisible(!visible)
    }

    /**
     * Goes straight to the superclass back handling, skipping any onBackPressed override in this
     * class's subclasses.
     */
    final override fun handleBackPress() {
        super.onBackPressed()
    }

    @SuppressLint("NewApi")
    final override fun requestPermissionsWithCallback(
        permissions: Array<String>,
        requestCode: Int,
        callback: PermissionResultCallback?
    ) {
        // The callback and code are stored before the system request starts, so
        // onRequestPermissionsResult can match the result even if it arrives quickly.
        permissionCallback = callback
        permissionRequestCode = requestCode
        super.requestPermissions(permissions, requestCode)
    }

    /**
     * The context argument is ignored. The same inflated group from onCreate is always returned,
     * so this is valid only after the usable-engine path.
     */
    final override fun getCustomView(context: Context): View {
        return customViewGroup
    }

    /**
     * A new callback wrapper bound to this activity is created on each call; the unloaded callback
     * below behaves the same.
     */
    final override fun getWorldLoadedCallback(): WorldLoadedCallback? {
        return ActivityWorldLoadedCallback(this)
    }

    final override fun getWorldUnloadedCallback(): WorldUnloadedCallback? {
        return ActivityWorldUnloadedCallback(this)
    }

    override fun onCreate(bundle: Bundle?) {
        // Android's Configuration reports 2 for landscape; every other value, including undefined,
        // is treated as portrait.
        orientation = if (resources.configuration.orientation == 2) "landscape" else "portrait"
        worldId = intent.getStringExtra("world_id")
        // At this point layoutController is null and loadingScreen is not yet initialized.
        // setOrientation therefore only sets requestedOrientation and the orientation field, then
        // returns before any world load. A missing extra defaults to landscape.
        setOrientation(this, intent.getStringExtra("extra_screen_orientation") ?: "landscape")
        val sdk = HsrSdkHolder.instance
        val appState = HSRAppContext.appState
        val initState = if (sdk != null) (sdk as HsrSdkImpl).initState.value else null
        // A non-null bundle means the system is recreating the activity. If the app state is not
        // already started or starting, the engine is treated as lost rather than checking the SDK.
        val isRecreation = bundle != null
        // Decide whether the HSR engine can be used, or the activity has to finish early.
        val decision: EngineDecision = when {
            // Example: appState Started gives EngineUsable even on recreation. appState idle, no
            // bundle and an SDK initState with ordinal 2 gives EngineUsable. Ordinal 3 gives
            // "sdk_initialize_failed", and a missing SDK gives "sdk_not_created".
            appState == AppState.Started || appState == AppState.StartingUp -> EngineUsable
            isRecreation -> EngineNotUsable("engine_lost_after_process_death")
            initState == null -> EngineNotUsable("sdk_not_created")
            else -> when (initState.ordinal) {
                -1 -> EngineNotUsable("sdk_not_created")
                0 -> EngineNotUsable("sdk_initialize_not_called")
                1 -> EngineNotUsable("sdk_initialize_in_progress")
                2 -> EngineUsable
                3 -> EngineNotUsable("sdk_initialize_failed")
                else -> throw NoWhenBranchMatchedException()
            }
        }
        HsrLog.info(
            "HSRBaseGameActivity",
            "[HSR_NATIVE] HSRBaseGameActivity guard: appStateAtCheck=$appState, initStateAtCheck=$initState, " +
                "isRecreationAtCheck=$isRecreation, decision=$decision"
        )
        // The early-finish path uses onCreateForEarlyFinish instead of the normal setup and leaves
        // every lateinit field unset. It logs the source string as JSON and then stops the world
        // and finishes.
        if (decision is EngineNotUsable) {
            val source = decision.source
            HsrLog.warn(
                "HSRBaseGameActivity",
                "[HSR_NATIVE] HSR engine not usable (appStateAtCheck=$appState, initStateAtCheck=$initState, " +
                    "isRecreationAtCheck=$isRecreation). Finishing activity. source=$source"
            )
            onCreateForEarlyFinish(bundle)
            val logger = InjectionProvider.getValue(analyticsLogger) as HsrAnalyticsLogger
            TwilightNativeHSRLogHelper.logEvent(HsrConstants.EARLY_FINISH, logger, "{\"source\": \"$source\"}")
            stopWorldAndFinish(source)
        } else {
            val activity = this as HorizonWorldsGameActivity
            // When validation fails, onCreate ends here with no client, views or receivers; none
            // of the steps below run.
            if (IntentValidator.get().validate(activity, activity, activity.intent)) {
                val logger = InjectionProvider.getValue(analyticsLogger) as HsrAnalyticsLogger
                TwilightNativeHSRLogHelper.logEvent(HsrConstants.ACTIVITY_CREATED, logger, null)
                // The process-wide flag is raised before any engine setup.
                // onStopWorldAndFinishStarted and onDestroy clear it.
                hsrEngineRunning = true
                val view = LayoutInflater.from(this).inflate(R.layout.hsr_mobile_screens, null, false)
                customViewGroup = view as ViewGroup
                HsrModule.initialize()
                NativeLibraries.load()
                cloudClientExperiment = CloudClientExperiment(MobileConfigProvider.get())
                clientSettings = ClientSettings(false, 70, SettingsOptions(0))
                (InjectionProvider.getValue(activityTracker) as ActivityTracker).onActivity(this)
                // The haptic player exists only when this config flag is on; otherwise
                // hapticPlayer stays null.
                if (MobileConfigUnsafeContext.getBoolean(MobileConfigProvider.get(), 36314274907757258L)) {
                    hapticPlayer = ParametricHapticPlayer()
                }
                val launchParams = LaunchParamsParser.fromIntent(intent)
                val experiment = cloudClientExperiment
                val densityDpi = DisplayHelper.getDisplayMetrics(this).densityDpi
                // A missing orientation defaults to LANDSCAPE. The comparison ignores case, so
                // "portrait" and "Portrait" both select the portrait screen size.
                val screenOrientation = launchParams.screenOrientation ?: "LANDSCAPE"
                val screenSize: Point = DisplayHelper.getScreenSize(
                    this,
                    if (screenOrientation.equals("PORTRAIT", ignoreCase = true)) HsrConstants.PORTRAIT else HsrConstants.LANDSCAPE
                )
                val extras = launchParams.toExtrasMap()
                val safeArea: Rect = WindowInsetsHelper.getSafeArea(this)
                val platformString = CommonHelpers.platformString()
                val config = ClientConfig(
                    screenSize, safeArea, launchParams, experiment, densityDpi, platformString,
                    "TwilightAndroidHsr", null, extras, false
                )
                // An existing session id in the app context is reused; only when it is null is the
                // generated id used.
                val newSessionId = HSRAppContext.sessionId ?: SessionIds.generated.value as String
                sessionId = newSessionId
                val newClient = HsrClient(newSessionId, config, ClientListener(this))
                client = newClient
                // The registry points at this client until onDestroy, which clears it only if it
                // still holds an HsrClient.
                ClientRegistry.current = newClient
                // AppEventReceiver is created and registered once per process via its static
                // instance; later activities reuse it, and onDestroy does not unregister it.
                if (AppEventReceiver.instance == null) {
                    AppEventReceiver.instance = AppEventReceiver(0)
                    ReceiverRegistry.ensureInitialized()
                    ReceiverRegistrar.register(this, SafeReceivers.wrap(AppEventReceiver.instance))
                }
                worldId = intent.getStringExtra("world_id")
                val nativeSessionId = EvdeRexBridgeJNI.generateNativeSessionId()
                // Zero means no native session id was produced; in that case neither the logger,
                // the crash metadata nor the intent gets one. onDestroy clears the logger's id and
                // the crash reporter key.
                if (nativeSessionId != 0L) {
                    (InjectionProvider.getValue(analyticsLogger) as TwilightNativeHSRLogHelper).nativeSessionId = nativeSessionId
                    HorizonCrashReporter.putMetadata(HorizonCrashReporter.NATIVE_SESSION_ID, nativeSessionId.toString())
                    intent.putExtra("native_session_id", nativeSessionId)
                }
                client.addHandler(DefaultClientHandler())
                val currentSessionId = sessionId
                // These fields are reset to null and false in onDestroy, so they describe this
                // activity only while it lives.
                HsrSessionState.instance?.let { state ->
                    state.activity = this
                    state.sessionId = currentSessionId
                    state.active = true
                }
                val metadataProvider = sessionMetadata.provider
                (metadataProvider.get() as SessionMetadata).values["Session ID"] = sessionId
                CommonHelpers.putBoolean("Is HSR Native", (metadataProvider.get() as SessionMetadata).values, true)
                worldId?.let {
                    (metadataProvider.get() as SessionMetadata).addAll(mapOf("worldID" to it))
                }
                // A failure to record session history is logged and swallowed, so it never blocks
                // activity creation.
                try {
                    val history = CommonHelpers.getInstance(ServiceIds.SESSION_HISTORY) as SessionHistory
                    history.record(sessionId, true)
                } catch (e: Exception) {
                    HsrLog.logException("HSRBaseGameActivity", "Failed to update session history", e)
                }
                HorizonCrashReporter.putMetadata(HorizonCrashReporter.HSR_SESSION_ID, sessionId)
                worldId?.let {
                    HorizonCrashReporter.putMetadata(HorizonCrashReporter.WORLD_ID, it)
                }
                // super.onCreate runs only after the client, session ids and crash metadata exist,
                // and before the services, listener and views are set up.
                super.onCreate(bundle)
                val payload = intent.getStringExtra("payload")
                val logHelper = InjectionProvider.getValue(analyticsLogger) as TwilightNativeHSRLogHelper
                LogHelpers.logWithValue("Setting analytics payload: ", payload, "TwilightNativeHSRLogHelper")
                logHelper.analyticsPayload = payload
                val services = ActivityServices(ActivityBinding(this))
                activityServices = services
                servicesHolder = ActivityServicesHolder(ActivityServicesModule(this, services))
                registerStateChangeListener()
                // setupViews must precede the LayoutController, which takes debugOverlay, and
                // setMenuVisible, which needs loadingScreen and menuBar.
                setupViews(cloudClientExperiment)
                val screenConfig = InjectionProvider.getValue(activity.screenConfig) as ScreenConfig
                val controller = LayoutController(cloudClientExperiment, debugOverlay, this, screenConfig)
                layoutController = controller
                controller.applyOrientation(getDisplayList(), orientation)
                setMenuVisible(true)
                // Without a world_id extra no loading screen is shown here; setOrientation later
                // reloads only if the loading screen is visible.
                worldId?.let {
                    loadWorld(it)
                }
                val bannerCallback = ReceiverCallback(banner, 14)
                // Each receiver is stored in a static slot and registered only when the slot is
                // empty, so a second live activity does not register a duplicate. The slots are
                // cleared in unregisterReceivers and onDestroy.
                if (StatusBannerReceiver.registered == null) {
                    val receiver = SafeReceivers.wrap(StatusBannerReceiver(bannerCallback))
                    StatusBannerReceiver.registered = receiver
                    ReceiverRegistry.ensureInitialized()
                    ReceiverRegistrar.register(this, receiver)
                }
                // Each toggle receiver gets separate on and off callbacks plus an action.
                val toggleEventAction = ActivityActions.of(this, 22)
                val toggleEventOn = ReceiverCallback(this, 9)
                val toggleEventOff = ReceiverCallback(this, 10)
                if (ToggleEventReceiver.registered == null) {
                    val receiver = SafeReceivers.wrap(ToggleEventReceiver(toggleEventOn, toggleEventOff, toggleEventAction))
                    ToggleEventReceiver.registered = receiver
                    ReceiverRegistry.ensureInitialized()
                    ReceiverRegistrar.register(this, receiver)
                }
                val toggleStateAction = ActivityActions.of(this, 23)
                val toggleStateOn = ReceiverCallback(this, 11)
                val toggleStateOff = ReceiverCallback(this, 12)
                if (ToggleStateReceiver.registered == null) {
                    val receiver = SafeReceivers.wrap(ToggleStateReceiver(toggleStateOn, toggleStateOff, toggleStateAction))
                    ToggleStateReceiver.registered = receiver
                    ReceiverRegistry.ensureInitialized()
                    ReceiverRegistrar.register(this, receiver)
                }
                val simpleEventCallback = ReceiverCallback(this, 13)
                if (SimpleEventReceiver.registered == null) {
                    val receiver = SafeReceivers.wrap(SimpleEventReceiver(simpleEventCallback))
                    SimpleEventReceiver.registered = receiver
                    ReceiverRegistry.ensureInitialized()
                    ReceiverRegistrar.register(this, receiver)
                }
            }
        }
    }

    /**
     * Touches only nullable fields, statics and the lazy logger, never a lateinit field. It
     * therefore also runs after the early-finish or failed-validation paths.
     */
    override fun onDestroy() {
        HsrLog.info("HSRBaseGameActivity", "[HSR_NATIVE] HSRBaseGameActivity::onDestroy called")
        hsrEngineRunning = false
        val listener = stateListener
        if (listener != null) {
            HSRAppContext.stateChangeListeners.remove(listener)
        }
        stateListener = null
        resource?.release()
        HsrCaches.clear()
        // Another activity may have replaced the registry entry; only an HsrClient is cleared.
        if (ClientRegistry.current is HsrClient) {
            ClientRegistry.current = null
        }
        val bannerReceiver = StatusBannerReceiver.registered
        if (bannerReceiver != null) {
            unregisterReceiverSafe(this, bannerReceiver)
            StatusBannerReceiver.registered = null
        }
        HsrSessionState.instance?.let { state ->
            state.activity = null
            state.sessionId = null
            state.active = false
        }
        ActiveSessionHolder.current = null
        unregisterReceivers()
        HorizonCrashReporter.removeMetadata(HorizonCrashReporter.WORLD_ID)
        HorizonCrashReporter.removeMetadata(HorizonCrashReporter.NATIVE_SESSION_ID)
        super.onDestroy()
        // isFinishing is false when the activity is destroyed for recreation, such as a
        // configuration change, so sessionClosed is sent only when the session really ends.
        if (isFinishing) {
            sendLifecycleUpdate("sessionClosed", null, null)
        }
        (InjectionProvider.getValue(analyticsLogger) as TwilightNativeHSRLogHelper).nativeSessionId = null
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val callback = permissionCallback
        val pendingCode = permissionRequestCode
        // The stored callback receives the result only when its code matches, and is then cleared
        // so it fires once. The result always reaches the superclass, matched or not.
        if (callback != null && pendingCode != null && requestCode == pendingCode.toInt()) {
            callback.onRequestPermissionsResult(requestCode, permissions, grantResults)
            permissionCallback = null
            permissionRequestCode = null
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    final override fun onStopWorldAndFinishStarted() {
        // Runs before onDestroy. Receivers cleared here leave null slots, so the later
        // unregisterReceivers call in onDestroy skips them.
        hsrEngineRunning = false
        banner?.dismiss()
        unregisterReceivers()
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val logger = InjectionProvider.getValue(analyticsLogger) as HsrAnalyticsLogger
        // Logs a focus-gained or focus-lost event on each focus change.
        TwilightNativeHSRLogHelper.logEvent(
            if (hasFocus) HsrConstants.WINDOW_FOCUS_GAINED else HsrConstants.WINDOW_FOCUS_LOST,
            logger,
            null
        )
    }

    companion object {
        /**
         * Process-wide flag shared by all instances: true from engine setup in onCreate until the
         * world stops or the activity is destroyed.
         */
        @JvmField
        var hsrEngineRunning: Boolean = false

        /**
         * unregisterReceiver throws IllegalArgumentException for a receiver that is not
         * registered. Any exception is logged instead of propagating, so double unregistering is
         * tolerated.
         */
        @JvmStatic
        fun unregisterReceiverSafe(context: Context, broadcastReceiver: BroadcastReceiver?) {
            try {
                context.unregisterReceiver(broadcastReceiver)
            } catch (e: Exception) {
                HsrLog.error("ContextExtensions", "unregisterReceiverSafe() error", e)
            }
        }

        @JvmStatic
        fun subscribeSelfMuteStatus(activity: HSRBaseGameActivity) {
            activity.subscribeEvent(-1L, "SelfMuteStatusChangedEventBusName", shared.SelfMuteStatusListener(activity))
        }

        @JvmStatic
        @SuppressLint("SourceLockedOrientationActivity")
        fun setOrientation(activity: HSRBaseGameActivity, requested: String) {
            // Anything other than "portrait" in any case maps to landscape: "PORTRAIT" gives
            // portrait, while "reverse" or an empty string gives landscape. A request equal to the
            // current orientation returns without changes.
            val target = if (requested.equals("portrait", ignoreCase = true)) "portrait" else "landscape"
            if (target == activity.orientation) {
                HsrLog.info("HSRBaseGameActivity", "[HSR_NATIVE] Orientation already ${activity.orientation}, skipping")
                return
            }
            HsrLog.info(
                "HSRBaseGameActivity",
                "[HSR_NATIVE] Changing orientation from ${activity.orientation} to $target"
            )
            activity.requestedOrientation =
                if (target == "portrait") ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            // The layout is reapplied before the field is updated. The controller is null during
            // onCreate's first call, so that call skips this step.
            activity.layoutController?.applyOrientation(activity.getDisplayList(), target)
            activity.orientation = target
            // Reloading needs an initialized loading screen and must not touch the UI after the
            // state has been saved; the first call from onCreate returns here.
            if (!activity::loadingScreen.isInitialized || activity.supportFragmentManager.isStateSaved) {
                return
            }
            // Only a visible loading screen is reshown, with the new orientation; with no worldId
            // nothing is reloaded.
            if (activity.loadingScreen.isVisible) {
                activity.worldId?.let {
                    activity.loadWorld(it)
                }
            }
        }
    }
}
