/*
 * Hosts the React Native root and runs app startup. It rewrites share intents, and launch intents
 * that carry a notification, into single-top VIEW deeplink intents, and routes later notification
 * intents either to the native IntentHandler or to a "notificationClicked" React event. It also
 * schedules periodic WorkManager jobs, registers receivers and a login-preferences listener, and
 * themes the bottom navigation from a cached dark-mode flag. A companion counter of live instances
 * lets the first onCreate start the HSR engine and the last onDestroy shut it down. Notification
 * dispatch needs a React context, so when none exists yet a listener is added to the React
 * instance manager instead. onCreate, onConfigurationChanged and applyThemeToViews share
 * darkModeEnabled, and a change to it posts ThemeUpdateTask to the main thread.
 */
package com.lorletix.twilight.brirenex.activity

import X.ActivityTracker
import X.AppUtils
import X.BackoffConfig
import com.google.android.material.navigation.NavigationBarMenuView
import X.ConfigChangeTask
import X.ConfigPoller
import X.ConnectionReceiver
import X.ConstraintsBuilder
import X.CoroutineDispatchers
import X.CoroutineLauncher
import X.DarkModeResolver
import X.DeeplinkEventTask
import X.DeeplinkUriParser
import X.E2EEUseCase
import X.EngineCommand
import X.ExceptionFactory
import X.ExperimentFlags
import X.ExperimentInitializer
import X.FlowChain
import X.FlowCollector
import X.FlowMapper
import X.InitialNotificationHolder
import X.IntentBroadcaster
import X.IntentExtrasCompat
import X.IntentFactory
import X.IntentHandler
import X.LazyFactory
import X.LazyHolder
import X.LazyInjector
import X.LazyValue
import X.LazyValueFactory
import X.LifecycleScopes
import X.LoginPreferenceListener
import X.LoginState
import X.LoginStateCallback
import X.Logger
import X.MainThreadExecutor
import X.MainThreadTask
import X.NavigationDelegate
import X.NewIntentTask
import X.OnEachFlow
import X.OneTimeSetupFlag
import X.PendingIntentHandler
import X.PeriodicWork
import X.PeriodicWorkBuilder
import X.PreferenceInitializer
import X.PrivacyManager
import X.PropKeys
import X.ProviderUtils
import X.PushStatusReceiver
import X.QuickExperimentIds
import X.ReactBridgeContext
import X.ReactContextProvider
import X.ReactInstanceListener
import X.ReceiverCompat
import X.ReceiverRegistrar
import X.RequestFactory
import X.ServiceLocator
import X.SessionIdHolder
import X.StartupCoroutineArgs
import X.StartupTracker
import X.SystemBarsController
import X.ThemeUpdateTask
import X.ToastNotifyReceiver
import X.WorkData
import X.WorkDataBuilder
import X.WorkInputFactory
import X.WorkManagerProvider

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import com.facebook.common.time.AwakeTimeSinceBootClock
import com.facebook.fbreact.navigation.ReactNavigationFragmentActivity
import com.facebook.react.bridge.BaseJavaModule
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorletix.twilight.R
import com.lorletix.twilight.brirenex.hsrenginestarter.HSREngineBootstrapper
import com.lorletix.twilight.e2ee.TwilightE2EEKeypairRegistrationWorker
import com.lorletix.twilight.inappnotification.InAppToastManager
import com.lorletix.twilight.modules.push.PushNotificationManager
import com.lorletix.twilight.modules.push.TwilightPushRegistrationWorker
import com.lorletix.twilight.privacy.TwilightOTASchemaDownloadWorker
import com.lorletix.twilight.privacy.graphql.TwilightPrivacySettingsSyncWorker

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Builds on XOCBaseReactNativeActivity, which supplies fbReactDelegate, experimentFlags(),
 * themeColorResolver(), tabItemAt() and startupTrackerHolder used throughout.
 */
class XOCMainActivity : XOCBaseReactNativeActivity() {
    /**
     * Resolved with ProviderUtils.resolve and cast to IntentHandler wherever an intent is handled
     * natively; onNewIntent resets it before handling each new intent.
     */
    val intentHandlerLazy: LazyHolder =
        LazyValueFactory.create(QuickExperimentIds.INTENT_HANDLER)

    /**
     * Resolved and cast to LoginState; its loggedIn value decides whether onCreate registers the
     * push status receiver.
     */
    val experimentsLazy: LazyHolder = LazyInjector.create(QuickExperimentIds.LOGIN_STATE)

    /**
     * Resolved as an HSREngineBootstrapper to send INITIALIZE_REQUIRED_SERVICES in the first
     * onCreate and SHUTDOWN_ENGINE in the last onDestroy.
     */
    val hsrBootstrapperLazy: LazyValue =
        LazyFactory.create(
            ReactContextProvider(this, 38),
        )

    /**
     * Created and registered at most once in onCreate while null, then unregistered and cleared in
     * onDestroy.
     */
    var connectivityReceiver: ConnectionReceiver? = null

    /**
     * Registered only when the push flag check in onCreate passes; onDestroy unregisters it if set
     * and always nulls it.
     */
    var pushReceiver: PushStatusReceiver? = null

    /**
     * Non-null only when the in-app toast flag was on at onCreate; onDestroy uses that to decide
     * on ActivityTracker and receiver cleanup.
     */
    var inAppToastManager: InAppToastManager? = null

    // Track dark mode state to avoid unnecessary updates
    var darkModeEnabled: Boolean? = null

    // Listener for LoginPreferences changes
    lateinit var loginListener: SharedPreferences.OnSharedPreferenceChangeListener

    /**
     * State here is static, so activeInstanceCount is shared by every XOCMainActivity in the
     * process and survives recreation of a single activity.
     */
    companion object {
        // Number of live XOCMainActivity instances
        @JvmField
        var activeInstanceCount = 0

        /**
         * Class.toString() prefixes "class ", so the tag reads like "class
         * com.lorletix.twilight.brirenex.activity.XOCMainActivity".
         */
        @JvmField
        val TAG: String = XOCMainActivity::class.java.toString()

        /**
         * Suspends until the React instance manager has a current context: returns it at once if
         * one exists, otherwise hands the continuation to a ReactInstanceListener added to the
         * manager's listeners.
         */
        @JvmStatic
        suspend fun awaitReactContext(activity: XOCMainActivity): ReactBridgeContext =
            suspendCancellableCoroutine { cont ->
                val host = activity.fbReactDelegate
                val immediateContext = host.reactInstanceManager.currentReactContext
                // The fast path resumes inside the suspend block and returns before any listener
                // is registered, so nothing needs removing later.
                if (immediateContext != null) {
                    cont.resume(immediateContext)
                    return@suspendCancellableCoroutine
                }
                val listener =
                    ReactInstanceListener(activity, cont)
                host.reactInstanceManager.reactInstanceEventListeners.add(listener)
                // The cancellation handler can run on whichever thread cancels, so removing the
                // listener is posted through MainThreadExecutor rather than done inline.
                cont.invokeOnCancellation {
                    val reactInstanceManager = activity.fbReactDelegate.reactInstanceManager
                    MainThreadExecutor.post {
                        reactInstanceManager.reactInstanceEventListeners.remove(listener)
                    }
                }
            }

        /**
         * Takes one of two routes. When the flag is true, the intent goes to IntentHandler, and
         * onNewIntent passes its platform SDK call-action flag here. Otherwise non-null raw data
         * is emitted to JS as "notificationClicked". When the flag is false and the data is null,
         * nothing happens.
         */
        @JvmStatic
        fun dispatchNotificationIntent(
            intent: Intent,
            reactContext: ReactBridgeContext,
            activity: XOCMainActivity,
            notificationRawData: String?,
            isDeeplinkNotification: Boolean,
        ) {
            if (isDeeplinkNotification) {
                // Same experiment flag that onCreate and onNewIntent check. When it is on, the
                // handler receives the ready React context; when it is off, it gets null, as in
                // the non-coroutine paths.
                val isCoroutineRewriteEnabled = activity.experimentFlags()
                    .isEnabled(36314738765471180L)
                if (isCoroutineRewriteEnabled) {
                    (ProviderUtils.resolve(activity.intentHandlerLazy) as IntentHandler)
                        .handle(intent, reactContext)
                } else {
                    (ProviderUtils.resolve(activity.intentHandlerLazy) as IntentHandler)
                        .handle(intent, null)
                }
            } else if (notificationRawData != null) {
                // Looks up the PushNotificationManager native module in this React context; the
                // emit below needs that module.
                val notificationManager: BaseJavaModule? = reactContext.getNativeModule(
                    PushNotificationManager::class.java,
                )
                // Without the module the click is only logged and dropped.
                if (notificationManager == null) {
                    Logger.warn("$TAG: emitNotificationClicked", "PushNotificationManager is null")
                    return
                }
                // The safe call means no event is sent when the module reports no active
                // application context.
                notificationManager.reactApplicationContextIfActiveOrWarn
                    ?.emitDeviceEvent("notificationClicked", notificationRawData)
            }
        }

        @JvmStatic
        fun buildShareIntent(intent: Intent): Intent? {
            if (intent.action != Intent.ACTION_SEND) {
                return null
            }
            val sharedUrl = intent.getStringExtra(Intent.EXTRA_TEXT) ?: return null
            val sharedSubject = intent.getStringExtra(Intent.EXTRA_SUBJECT)
            return try {
                val encodedUrl = URLEncoder.encode(sharedUrl, "UTF-8")
                // A missing subject is encoded as an empty summary rather than dropped, so the
                // query always has both parameters.
                val encodedSubject = URLEncoder.encode(sharedSubject ?: "", "UTF-8")
                val deeplinkUri = DeeplinkUriParser.parse(
                    "oculus://view/share_link?url=$encodedUrl&summary=$encodedSubject",
                    null,
                )
                val shareIntent = Intent(Intent.ACTION_VIEW, deeplinkUri)
                shareIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                shareIntent
            } catch (e: UnsupportedEncodingException) {
                Logger.error(TAG, "Error encoding share url: $sharedUrl", e)
                null
            }
        }
    }

    /**
     * Posts ThemeUpdateTask only when the value differs from the cached flag; a null cache counts
     * as different, so the first call after it is cleared always repaints.
     */
    private fun updateDarkModeState(isDarkMode: Boolean) {
        val newIsDarkMode: Boolean? = isDarkMode
        if (newIsDarkMode != darkModeEnabled) {
            darkModeEnabled = newIsDarkMode
            MainThreadExecutor.post(ThemeUpdateTask(this))
        }
    }

    /**
     * Name handed to the React Native base as the root component to mount.
     */
    override fun getMainComponentName(): String = "TwilightApp"

    /**
     * Order matters here. The intent is swapped before super, the instance count is raised before
     * the engine check at the end, and the share rewrite is tested again when deciding whether to
     * read initial_notification.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // A share without data becomes its share_link deeplink before super.onCreate mounts the
        // root, whose route params read the intent's data.
        val launchIntent = intent
        val shareIntent = if (launchIntent.data == null) buildShareIntent(launchIntent) else null
        if (shareIntent != null) {
            intent = shareIntent
        }
        // Runs after the share rewrite, so the mounted root sees the share_link deeplink as its
        // intent data.
        super.onCreate(savedInstanceState)

        // Incremented right after super, so the HSR check at the end sees 1 for the first live
        // instance and 2 or more when another is still alive.
        activeInstanceCount++

        Logger.info(TAG, "[HSR_NATIVE] **********************************************************************************")
        val bootstrapper = hsrBootstrapperLazy.getValue()
        val engineName = HSREngineBootstrapper.ENGINE_NAME
        Logger.info(TAG, "[HSR_NATIVE] App Session Id:" + (SessionIdHolder.sessionId.getValue() as String))
        Logger.info(TAG, "[HSR_NATIVE] **********************************************************************************")

        // Restores the tab id written by onSaveInstanceState under "SelectedTab"; the bottom
        // navigation view may be absent, hence the safe call.
        if (savedInstanceState != null) {
            val selectedTabId = savedInstanceState.getInt("SelectedTab")

            if (Integer.valueOf(selectedTabId) != null) {
                val bottomNavView =
                    findViewById<BottomNavigationView>(R.id.bottom_navigation)

                bottomNavView?.setSelectedItemId(selectedTabId)
            }
        }

        // The flag chooses between launching StartupCoroutineArgs in the lifecycle scope and
        // handling the intent synchronously with no React context. Either path sees the
        // share-rewritten intent, not the notification deeplink assigned further down.
        val isCoroutineRewriteEnabled = experimentFlags()
            .isEnabled(36314738765471180L)
        if (isCoroutineRewriteEnabled) {
            val activity = this
            val lifecycleScope = LifecycleScopes.get(activity.lifecycle)
            CoroutineLauncher.launch(lifecycleScope, CoroutineDispatchers.DEFAULT_CONTEXT, PropKeys.DEFAULT,
                StartupCoroutineArgs(activity, null, 1))
        } else {
            (ProviderUtils.resolve(intentHandlerLazy) as IntentHandler).handle(intent, null)
        }

        // Read from the original launch intent, so a share rewritten above is not counted as a
        // deeplink URI.
        val intentUri = launchIntent.data
        val trackerProvider = startupTrackerHolder.provider
        val startupTracker = trackerProvider.get() as StartupTracker
        val clock = AwakeTimeSinceBootClock
        // Marks the cold-start deeplink phase and records whether a URI was present before any
        // event is queued.
        startupTracker.markStart("handleColdStartDeepLink", clock.now())
        (trackerProvider.get() as StartupTracker).setFlag("hasDeeplinkIntentUri", AppUtils.isNonNull(intentUri))
        if (intentUri != null) {
            val deeplinkTracker = trackerProvider.get() as StartupTracker
            val uriString = intentUri.toString()
            val timestamp = clock.now()
            // The URI event, with the timestamp taken now, is handed to the tracker's own executor
            // instead of being recorded on this thread.
            ProviderUtils.getExecutor(deeplinkTracker.executor)
                .execute(DeeplinkEventTask(deeplinkTracker, "deeplinkIntentUri", uriString, timestamp))
        }
        // Only a launch intent without data is rewritten. A share replaced it above; only
        // otherwise is the initial_notification extra used, and an empty string counts as no
        // notification.
        if (launchIntent.data == null) {
            if (shareIntent == null) {
                val notification = launchIntent.getStringExtra("initial_notification")
                if (notification != null && notification.isNotEmpty()) {
                    InitialNotificationHolder.initialNotification = notification
                    val notificationTracker = trackerProvider.get() as StartupTracker
                    val timestamp = clock.now()
                    ProviderUtils.getExecutor(notificationTracker.executor)
                        .execute(DeeplinkEventTask(notificationTracker, "initialNotification", notification, timestamp))
                    (trackerProvider.get() as StartupTracker).setFlag("initialNotificationSet", true)
                    try {
                        // Expects JSON shaped like {"params":{"deeplink_uri":"..."}}. A missing
                        // "params" or "deeplink_uri" throws JSONException, which is logged and
                        // leaves the intent unchanged.
                        val notificationData = JSONTokener(notification).nextValue() as JSONObject
                        val deeplinkUri = DeeplinkUriParser.parse(
                            notificationData.getJSONObject("params").getString("deeplink_uri"),
                            null,
                        )
                        val deeplinkIntent = Intent(Intent.ACTION_VIEW, deeplinkUri)
                        deeplinkIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        // The deeplink intent is installed after super.onCreate and the intent
                        // handling above have already run.
                        intent = deeplinkIntent
                    } catch (e: JSONException) {
                        Logger.error(TAG, "Cannot parse notification data", e)
                    }
                }
            }
        }

        ExperimentInitializer.initialize(QuickExperimentIds.STARTUP_SERVICE)
        PreferenceInitializer.init(this, PropKeys.DEFAULT)

        // Push registration runs daily, requires the network, and passes registration_location
        // ON_PERIODIC_REQUEST; its first run waits one day (86,400,000 ms).
        val registrationConstraintsBuilder = ConstraintsBuilder()
        registrationConstraintsBuilder.setRequiredNetwork(PropKeys.REQUIRED_NETWORK)
        val registrationConstraints = registrationConstraintsBuilder.build()
        val registrationInputValues = WorkDataBuilder().values
        registrationInputValues.put("registration_location", "ON_PERIODIC_REQUEST")
        val registrationInput = WorkData(registrationInputValues)
        WorkInputFactory.validate(registrationInput)
        val registrationWorkBuilder = PeriodicWorkBuilder(
            TwilightPushRegistrationWorker::class.java,
            1L,
            TimeUnit.DAYS,
        )
        val registrationSpec = registrationWorkBuilder.workSpec
        registrationSpec.constraints = registrationConstraints
        registrationSpec.inputData = registrationInput
        registrationSpec.initialDelay = TimeUnit.DAYS.toMillis(1L)
        // Throws if the current time in millis plus the initial delay would pass Long.MAX_VALUE;
        // with a one-day delay the sum stays far below that limit.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= registrationWorkBuilder.workSpec.initialDelay) {
            throw ExceptionFactory.create("The given initial delay is too large and will cause an overflow!")
        }
        val registrationWorkRequest = registrationWorkBuilder.build() as PeriodicWork
        // Enqueued as unique work under a fixed name, so repeated onCreate calls go through
        // PropKeys.EXISTING_WORK_POLICY instead of adding duplicates.
        WorkManagerProvider.getInstance(this).enqueue(
            "pushRegistrationSchedulePeriodicWork",
            PropKeys.EXISTING_WORK_POLICY,
            registrationWorkRequest,
        )

        // Once OneTimeSetupFlag.done reads true, later onCreate calls skip keypair scheduling
        // entirely; the flag is set only after every use case has been enqueued.
        if (!OneTimeSetupFlag.done) {
            // Every E2EEUseCase value is copied into a set, and one weekly job is scheduled per
            // entry.
            val useCases: MutableSet<E2EEUseCase> = IntentFactory.newHashSet()
            for (useCase in E2EEUseCase.values()) {
                useCases.add(useCase)
            }
            for (useCase in useCases) {
                val keypairConstraintsBuilder = ConstraintsBuilder()
                keypairConstraintsBuilder.setRequiredNetwork(PropKeys.REQUIRED_NETWORK)
                val keypairConstraints = keypairConstraintsBuilder.build()
                val keypairInputValues = WorkDataBuilder().values
                // Each job carries a keystore cap of 1000, a 30-day registration interval and its
                // use case value.
                keypairInputValues.put("max_keystore_size", 1000)
                keypairInputValues.put("registration_interval_in_days", 30)
                keypairInputValues.put("use_case", useCase.value)
                val keypairInput = WorkData(keypairInputValues)
                WorkInputFactory.validate(keypairInput)
                val keypairWorkBuilder = PeriodicWorkBuilder(
                    TwilightE2EEKeypairRegistrationWorker::class.java,
                    7L,
                    TimeUnit.DAYS,
                )
                val keypairSpec = keypairWorkBuilder.workSpec
                keypairSpec.constraints = keypairConstraints
                keypairSpec.inputData = keypairInput
                val keypairWorkRequest = keypairWorkBuilder.build() as PeriodicWork
                // The unique name appends the use case value, e.g.
                // "TwilightE2EEKeypairRegistration_x" for value x, so use cases never share a job.
                WorkManagerProvider.getInstance(this).enqueue(
                    "TwilightE2EEKeypairRegistration" + '_' + useCase.value,
                    PropKeys.EXISTING_WORK_POLICY,
                    keypairWorkRequest,
                )
            }
            OneTimeSetupFlag.done = true
        }

        // OTA schema download runs every 24 hours on network, with no input data and no initial
        // delay.
        val otaConstraintsBuilder = ConstraintsBuilder()
        otaConstraintsBuilder.setRequiredNetwork(PropKeys.REQUIRED_NETWORK)
        val otaConstraints = otaConstraintsBuilder.build()
        val otaWorkBuilder = PeriodicWorkBuilder(
            TwilightOTASchemaDownloadWorker::class.java,
            24L,
            TimeUnit.HOURS,
        )
        otaWorkBuilder.workSpec.constraints = otaConstraints
        val otaWorkRequest = otaWorkBuilder.build() as PeriodicWork
        WorkManagerProvider.getInstance(this).enqueue(
            "TwilightOTASchemaDownloadWorker",
            PropKeys.EXISTING_WORK_POLICY,
            otaWorkRequest,
        )

        // Privacy settings sync uses the same 24-hour, network-only schedule under its own unique
        // name.
        val privacySyncConstraintsBuilder = ConstraintsBuilder()
        privacySyncConstraintsBuilder.setRequiredNetwork(PropKeys.REQUIRED_NETWORK)
        val privacySyncConstraints = privacySyncConstraintsBuilder.build()
        val privacySyncWorkBuilder = PeriodicWorkBuilder(
            TwilightPrivacySettingsSyncWorker::class.java,
            24L,
            TimeUnit.HOURS,
        )
        privacySyncWorkBuilder.workSpec.constraints = privacySyncConstraints
        val privacySyncWorkRequest = privacySyncWorkBuilder.build() as PeriodicWork
        WorkManagerProvider.getInstance(this).enqueue(
            "TwilightPrivacySettingsSyncWorker",
            PropKeys.EXISTING_WORK_POLICY,
            privacySyncWorkRequest,
        )

        // Kept in a field because SharedPreferences holds change listeners only weakly, and
        // onDestroy must pass the same instance to unregister it.
        loginListener = LoginPreferenceListener(LoginStateCallback(this, 1))
        val loginPrefs = getSharedPreferences("LoginPreferences", MODE_PRIVATE)
        loginPrefs.registerOnSharedPreferenceChangeListener(loginListener)

        // The experiment flag lets the screen rotate with the sensor in all orientations.
        if (experimentFlags().isEnabled(36312672883839710L)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }

        // Initialize dark mode state (default to false if not detected)
        darkModeEnabled = DarkModeResolver.resolve(this, false)

        // Builds a config pipeline: ConfigPoller drives OnEachFlow, each emission passes through
        // FlowChain (RequestFactory, then FlowMapper with the privacy schema store and
        // BackoffConfig), and collection is tied to this activity's lifecycle scope.
        val privacyManager = ServiceLocator.get(QuickExperimentIds.PRIVACY_MANAGER) as PrivacyManager
        val configSource = LazyInjector.create(QuickExperimentIds.CONFIG_SOURCE)
        val schemaStore =
            privacyManager.schemaStore
        val backoffConfig =
            BackoffConfig(null, 10)
        val flowMapper =
            FlowMapper(backoffConfig, schemaStore)
        val requestFactory = RequestFactory(this, configSource, null, 11)
        val flowChain = FlowChain(requestFactory, flowMapper)
        val configPoller =
            ConfigPoller(configSource, this, null)
        FlowCollector.collectIn(OnEachFlow(configPoller, flowChain), LifecycleScopes.get(lifecycle))

        // The null guard keeps a second onCreate on the same instance from registering another
        // receiver.
        if (connectivityReceiver == null) {
            connectivityReceiver = ConnectionReceiver(this)
            ReceiverCompat.prepare()
            ReceiverRegistrar.register(this, connectivityReceiver)
        }

        // The push receiver needs the flag off, LoginState.loggedIn set, and no receiver already
        // held.
        if (!experimentFlags().isEnabled(36314738764225983L) &&
            LazyValue.isSet((ProviderUtils.resolve(experimentsLazy) as LoginState).loggedIn) &&
            pushReceiver == null
        ) {
            pushReceiver =
                PushStatusReceiver(
                    this,
                )
            ReceiverCompat.prepare()
            ReceiverRegistrar.register(this, pushReceiver)
        }

        // The toast manager watches every activity in the application through lifecycle callbacks;
        // its receiver is created and registered only if it has none.
        val isInAppToastEnabled = experimentFlags()
            .isEnabledWithPropValue(2342157254059301704L,
                ExperimentFlags.DEFAULT)
        if (isInAppToastEnabled) {
            inAppToastManager = InAppToastManager()
            application.registerActivityLifecycleCallbacks(inAppToastManager)
            val registeredManager = inAppToastManager
            if (registeredManager != null) {
                if (registeredManager.toastReceiver == null) {
                    registeredManager.toastReceiver = ToastNotifyReceiver(registeredManager)
                    ReceiverCompat.prepare()
                    ReceiverRegistrar.register(this, registeredManager.toastReceiver)
                }
            }
        }

        // Start the HSR engine only from the first live instance
        if (activeInstanceCount <= 1) {
            // With the count at 1 only the first live instance sends INITIALIZE_REQUIRED_SERVICES;
            // a second instance created while one is alive sees 2 and skips it.
            val hsrBootstrapper = LazyValue.resolve(hsrBootstrapperLazy) as HSREngineBootstrapper
            HSREngineBootstrapper.sendCommand(hsrBootstrapper, EngineCommand.INITIALIZE_REQUIRED_SERVICES)
            Logger.info(HSREngineBootstrapper.TAG, "[HSR_NATIVE] Not a Voltron build, starting HSR engine directly")
        }
        // Pan mode shifts the window to keep the focused field visible instead of resizing the
        // React root.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
        )
    }

    /**
     * Intents without a call action or notification are share-rewritten, stored, and passed to
     * super. Notification intents skip super and are dispatched to native or JS handling, and
     * this.intent is not updated for them.
     */
    override fun onNewIntent(intent: Intent) {
        ProviderUtils.reset(intentHandlerLazy)

        val platformSdkNotificationAction =
            intent.getStringExtra("com.lorletix.twilight.modules.calling.platformsdk.notification.CallAction.Action")
        // An empty extra counts as absent, same as for initial_notification below.
        val isPlatformSdkNotificationIntent = platformSdkNotificationAction != null && platformSdkNotificationAction.isNotEmpty()

        val notificationRawData = intent.getStringExtra("initial_notification")
        val isNotification = notificationRawData != null && notificationRawData.isNotEmpty()

        if (!isPlatformSdkNotificationIntent && !isNotification) {
            val updatedIntent = buildShareIntent(intent)
            val nextIntent = if (updatedIntent != null) updatedIntent else intent
            // Stored so later getIntent() calls read the rewritten share intent rather than the
            // raw one.
            this.intent = nextIntent

            super.onNewIntent(nextIntent)
            return
        }

        val isCoroutineRewriteEnabled = experimentFlags()
            .isEnabled(36314738765471180L)
        // With the flag on, NewIntentTask takes over dispatch in the lifecycle scope and the
        // direct path below is skipped.
        if (isCoroutineRewriteEnabled) {
            val activity = this
            val lifecycleScope = LifecycleScopes.get(activity.lifecycle)
            CoroutineLauncher.launch(lifecycleScope, CoroutineDispatchers.DEFAULT_CONTEXT, PropKeys.DEFAULT,
                NewIntentTask(activity, intent,
                    notificationRawData, null, 1, isPlatformSdkNotificationIntent))
            return
        }

        val reactDelegate = fbReactDelegate
        val reactContext = reactDelegate.reactInstanceManager.currentReactContext
        // A ready context means the notification is dispatched immediately. Otherwise
        // PendingIntentHandler is added to the instance manager's listeners, holding the intent,
        // raw data and call-action flag.
        if (reactContext != null) {
            dispatchNotificationIntent(intent, reactContext, this, notificationRawData, isPlatformSdkNotificationIntent)
        } else {
            val listener = PendingIntentHandler(
                intent,
                this,
                notificationRawData,
                isPlatformSdkNotificationIntent,
            )
            val reactInstanceManager = reactDelegate.reactInstanceManager
            reactInstanceManager.reactInstanceEventListeners.add(listener)
        }
    }

    override fun onResume() {
        super.onResume()

        // MainThreadTask runs 100 ms after resume on the main looper rather than inline.
        Handler(mainLooper).postDelayed(MainThreadTask(this), 100)
    }

    /**
     * Saves the bottom navigation's selected item id under "SelectedTab", which onCreate reads
     * back; nothing is saved when the view is absent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val bottomNavView =
            findViewById<BottomNavigationView>(R.id.bottom_navigation)

        if (bottomNavView != null) {
            val selectedTab = (bottomNavView.menuView as NavigationBarMenuView).selectedItemId

            if (Integer.valueOf(selectedTab) != null) {
                outState.putInt("SelectedTab", selectedTab)
            }
        }
    }

    /**
     * After launching, a chooser that wraps an ACTION_SEND intent triggers a broadcast asking the
     * in-app PiP to move to the "top" position. Chooser intents with any other inner action
     * broadcast nothing.
     */
    override fun startActivity(
        intent: Intent,
        options: Bundle?,
    ) {
        super.startActivity(intent, options)

        if (intent.action == Intent.ACTION_CHOOSER) {
            val intentForChooser = intent
            val intentForSharing = intentForChooser.extras?.let {
                // The inner intent sits in the chooser's EXTRA_INTENT extra; with no extras the
                // result is null and the check below fails.
                IntentExtrasCompat.get(it, Intent.EXTRA_INTENT, Intent::class.java) as Intent?
            }
            if (intentForSharing?.action == Intent.ACTION_SEND) {
                val mainAppScreenIntentWithFeatureFlag = IntentFactory.create()

                mainAppScreenIntentWithFeatureFlag.action = "intent.TWILIGHT_IN_APP_PIP_MOVE_TO_INTENT"

                mainAppScreenIntentWithFeatureFlag.putExtra("intent.TWILIGHT_IN_APP_PIP_MOVE_TO_PRIMARY_POSITION", "top")

                IntentBroadcaster.send(mainAppScreenIntentWithFeatureFlag, this)
            }
        }
    }

    /**
     * Repaints from the cached dark-mode flag, treated as false when null. The window background
     * is always resolved with false, while tab bar, divider and item colors follow the flag.
     */
    override fun applyThemeToViews() {
        val isDarkMode = darkModeEnabled ?: false

        // Apply dynamic color to root view background
        val bgColor = themeColorResolver().resolve(
            this,
            PropKeys.COLOR_BACKGROUND,
            false,
        )
        // One drawable instance serves as the background for both the decor view and the
        // container.
        val backgroundDrawable = ColorDrawable(bgColor)
        window.decorView.background = backgroundDrawable

        // Apply background to main content container to ensure consistent background
        val containerView = findViewById<LinearLayout>(R.id.container)
        if (containerView != null) {
            containerView.background = backgroundDrawable
        }

        // Apply dynamic color to tab bar container
        val tabBarBgColor = themeColorResolver().resolve(
            this,
            PropKeys.COLOR_TAB_BAR,
            isDarkMode,
        )

        // Shared by the tab bar container and the bottom navigation view below.
        val tabBarBackground = ColorDrawable(tabBarBgColor)
        findViewById<LinearLayout>(R.id.tab_bar_container)?.background = tabBarBackground

        // Divider between content and bottom nav
        findViewById<View>(R.id.bottom_navigation_divider)?.apply {
            val dividerColor = themeColorResolver().resolve(
                this@XOCMainActivity,
                PropKeys.COLOR_DIVIDER,
                isDarkMode,
            )
            background = ColorDrawable(dividerColor)
        }

        // Apply dynamic colors to bottom navigation
        findViewById<BottomNavigationView>(R.id.bottom_navigation)?.apply {

            background = tabBarBackground

            // Apply icon & text tint lists for the selection state
            val states =
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked),
                )

            // ColorStateList picks the first state set that matches, so checked items get
            // COLOR_ITEM_CHECKED and all others get COLOR_ITEM_UNCHECKED. Text colors use the same
            // pair.
            val iconColors =
                intArrayOf(
                    themeColorResolver().resolve(
                        this@XOCMainActivity,
                        PropKeys.COLOR_ITEM_CHECKED,
                        isDarkMode,
                    ),
                    themeColorResolver().resolve(
                        this@XOCMainActivity,
                        PropKeys.COLOR_ITEM_UNCHECKED,
                        isDarkMode,
                    ),
                )

            val textColors =
                intArrayOf(
                    themeColorResolver().resolve(
                        this@XOCMainActivity,
                        PropKeys.COLOR_ITEM_CHECKED,
                        isDarkMode,
                    ),
                    themeColorResolver().resolve(
                        this@XOCMainActivity,
                        PropKeys.COLOR_ITEM_UNCHECKED,
                        isDarkMode,
                    ),
                )

            this.itemIconTintList = ColorStateList(states, iconColors)
            this.itemTextColor = ColorStateList(states, textColors)

            val presenter = menuView
            val navView = presenter as NavigationBarMenuView

            val checkedItemColor = themeColorResolver().resolve(
                this@XOCMainActivity,
                PropKeys.COLOR_ITEM_CHECKED,
                isDarkMode,
            )
            val uncheckedItemColor = themeColorResolver().resolve(
                this@XOCMainActivity,
                PropKeys.COLOR_ITEM_UNCHECKED,
                isDarkMode,
            )

            // Per item, the icon tint is set to the checked color and the text tint to the
            // unchecked one, and items with a badge get setShifting(false). Each child gets 6dp
            // top padding, e.g. 12 px at density 2.0 or 15 px at 2.625 after truncation.
            for (i in 0 until navView.childCount) {
                val isNotificationDot = presenter.getBadge(i) != null
                val item = tabItemAt(i)
                item.setIconTintColor(checkedItemColor)
                item.setTextTintColor(uncheckedItemColor)
                // Items created just now stay hidden
                if (isNotificationDot) {
                    item.setShifting(false)
                }

                // Adjust item padding
                val itemView = navView.getChildAt(i)
                itemView?.setPadding(
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        6.0f,
                        this@XOCMainActivity.resources.displayMetrics,
                    ).toInt(),
                    0,
                    0,
                )
            }

            // A navigation delegate with a pending index other than -1 and a pending target is
            // flushed once the tab colors are in place.
            val navigationDelegate = (this@XOCMainActivity as ReactNavigationFragmentActivity).delegate
            if (navigationDelegate is NavigationDelegate &&
                navigationDelegate.pendingIndex != -1 &&
                navigationDelegate.pendingTarget != null
            ) {
                NavigationDelegate.flush(navigationDelegate)
            }
        }

        // Update status bar and navigation bar icon colors
        val lightSystemBars = !DarkModeResolver.resolve(this, darkModeEnabled ?: false)
        // Light status and navigation bar icons are used exactly when dark mode resolves false.
        val systemBarsController = SystemBarsController(window.decorView, window)
        systemBarsController.impl.isAppearanceLightStatusBars = lightSystemBars
        systemBarsController.setLightNavigationBars(lightSystemBars)
    }

    /**
     * Posts ConfigChangeTask, broadcasts the new Configuration as "newConfig", then repaints only
     * when the resolved dark-mode value differs from the cached one.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        MainThreadExecutor.post(ConfigChangeTask(this))

        val intent = IntentFactory.create("onConfigurationChanged")
        intent.putExtra("newConfig", newConfig)
        sendBroadcast(intent)

        val newIsDarkMode: Boolean? = DarkModeResolver.resolve(this, false)

        if (newIsDarkMode != darkModeEnabled) {
            darkModeEnabled = newIsDarkMode
            // Apply theme on the main thread
            MainThreadExecutor.post(ThemeUpdateTask(this))
        }
    }

    /**
     * Decrements before anything else. When the count reaches 0, the engine is shut down and a
     * destroy intent is broadcast. Otherwise "intent.HORIZON_TO_FOREGROUND" is sent, e.g. when one
     * of two live instances is destroyed and the count drops to 1.
     */
    override fun onDestroy() {
        activeInstanceCount--

        super.onDestroy()

        val loginPrefs = AppUtils.getPreferences(this, "LoginPreferences")
        loginPrefs.unregisterOnSharedPreferenceChangeListener(loginListener)

        if (activeInstanceCount <= 0) {
            val bootstrapper = LazyValue.resolve(hsrBootstrapperLazy) as HSREngineBootstrapper
            // Queued engine commands are cleared before SHUTDOWN_ENGINE is sent.
            HSREngineBootstrapper.pendingCommands.clear()
            HSREngineBootstrapper.sendCommand(bootstrapper, EngineCommand.SHUTDOWN_ENGINE)

            val destroyIntent = IntentFactory.create()
            destroyIntent.action = "intent.TWILIGHT_DESTROY"
            IntentBroadcaster.send(destroyIntent, this)

            // ActivityTracker's current activity and session are cleared only on the last instance
            // and only if this instance created a toast manager.
            if (inAppToastManager != null) {
                ActivityTracker.instance.unregister(this)
                ActivityTracker.currentActivity = null
                ActivityTracker.currentSession = null
            }
        }
        else {
            val intent = IntentFactory.create()
            intent.action = "intent.HORIZON_TO_FOREGROUND"
            IntentBroadcaster.send(intent, this)
        }

        // The push receiver is unregistered only if set, but the field is nulled either way.
        pushReceiver?.let { receiver ->
            unregisterReceiver(receiver)
        }
        pushReceiver = null

        connectivityReceiver?.let { receiver ->
            unregisterReceiver(receiver)
            connectivityReceiver = null
        }

        // A failure while unregistering the toast receiver is logged and caught, so the lifecycle
        // callbacks are still removed afterwards.
        inAppToastManager.let { manager ->
            if (manager != null) {
                ActivityTracker.instance.unregister(this)
                manager.activity = null
                try {
                    val registeredReceiver = manager.toastReceiver
                    if (registeredReceiver != null) {
                        unregisterReceiver(registeredReceiver)
                        manager.toastReceiver = null
                    }
                } catch (e: Exception) {
                    Logger.warn("${manager.tag}: Unregister ToastNotifyReceiver", e.toString())
                }
                application.unregisterActivityLifecycleCallbacks(manager)
            }
        }
        // Cleared so a later pass sees no manager even if the block above threw before finishing.
        inAppToastManager = null
    }
}
