/*
 * Opens a garvoria screen in a CDS sheet from the app id, optional screen id and JSON params
 * carried as intent extras. onCreate first lets IntentRouter decide whether to continue, then
 * builds the open-screen config, converts the params to strings, records a perf marker and the
 * time since the last touch-up, and hands all of it to GarvoriaScreenLauncher. onDestroy detaches
 * the dismiss callback from the stored config. IntentBuilder writes the extras in the form
 * onCreate reads.
 */
package com.lorletix.garvoria.twilight.activity

import X.ActivityDismissHandler
import X.BackRequestListener
import X.GarvoriaScreenLauncher
import X.CdsOpenScreenConfigBuilder
import X.CdsSoftInputMode
import X.CollectionUtils
import X.CoreUtils
import X.IntentRouter
import X.Logger
import X.MapBuilder
import X.MapCopier
import X.MapHelper
import X.ObjectHelper
import X.PerfAnnotations
import X.PerfMarker
import X.PropValueType
import X.TouchEventStore
import X.TraceTimeCalculator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.common.time.AwakeTimeSinceBootClock
import com.lorletix.garvoria.twilight.host.TwilightAppScreenConfig
import com.meta.foa.cds.CdsOpenScreenCallerDismissCallback
import com.meta.foa.cds.CdsOpenScreenConfig
import com.meta.foa.cds.CdsOpenScreenConfig.BackgroundMode as CdsDimmingMode
import com.meta.foa.cds.CdsOpenScreenConfig.Mode as CdsHeightMode
import org.json.JSONObject

/**
 * Shows a full-screen, undimmed CDS garvoria screen built from intent extras. Back pops garvoria
 * fragments before closing.
 */
class TwilightSyncCDSGarvoriaActivity : TwilightGarvoriaActivity(), BackRequestListener {
    /**
     * Holds the config built in onCreate so onDestroy can detach its dismiss callback; null before
     * creation and after destroy.
     */
    private var screenConfig: CdsOpenScreenConfig? = null

    private fun openSyncScreen() {
        val weakRef = CollectionUtils.weakRef<AppCompatActivity?>(this)
        screenConfig = CdsOpenScreenConfigBuilder.create(
            CdsOpenScreenConfig.DEFAULT_PRESENTATION,
            CdsOpenScreenConfig.DEFAULT_STYLE,
            CdsDimmingMode.DISABLED,
            CdsHeightMode.FULL_SCREEN,
            CdsOpenScreenCallerDismissCallback(ActivityDismissHandler(weakRef)),
            CdsSoftInputMode.AdjustPan,
            PropValueType.INTEGER,
            false,
            false,
            true
        )
    }

    /**
     * Back requests from the hosted screen go through the same fragment-popping logic as the
     * system back key.
     */
    public override fun onBackRequested() {
        onBackPressed()
    }

    override fun finish() {
        // When the extra is set, the foreground intent is launched before the activity finishes.
        if (intent.getBooleanExtra("horizon_to_foreground_on_finish", false)) {
            CoreUtils.getFamilyLauncher().launch(
                CollectionUtils.newIntent("intent.HORIZON_TO_FOREGROUND"),
                this
            )
        }
        super.finish()
        val appId = intent.getStringExtra("garvoria_app_id")
        // Zero for both animations removes the closing transition; it has to follow super.finish
        // to apply to this exit.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // With 3 entries, back pops to 2; at 1 or 0 entries the activity finishes instead of
        // popping the last entry.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the router declines, super.onCreate still runs before finish, because an activity
        // must call through to super.onCreate.
        if (!IntentRouter.get().route(this, this, intent)) {
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        val actionBar = supportActionBar
        actionBar?.hide()

        // A missing garvoria_app_id is fatal here, unlike in getGarvoriaAppId, which falls back to other
        // sources.
        val appId =
            intent.getStringExtra("garvoria_app_id") ?: throw ObjectHelper.missingAppIdException()

        // The dismiss handler gets only a weak reference to the activity, and onDestroy also
        // clears the callback from the config.
        val weakActivity = CollectionUtils.weakRef<AppCompatActivity?>(this)
        val configBuilder = CdsOpenScreenConfigBuilder()
        configBuilder.dimmingMode = CdsDimmingMode.DISABLED
        configBuilder.heightMode = CdsHeightMode.FULL_SCREEN
        configBuilder.dismissCallback =
            CdsOpenScreenCallerDismissCallback(ActivityDismissHandler(weakActivity))
        configBuilder.subscribePrimaryDataSource = true
        val config = configBuilder.build()
        screenConfig = config

        // The launch args carry the same config object that onDestroy later detaches.
        val launchArgsBuilder = TwilightAppScreenConfig.builder()
        launchArgsBuilder.screenConfig = config
        val launchArgs = launchArgsBuilder.build()

        val intent = intent

        // garvoria_params holds a JSON object. Each top-level value is stored through optString, so
        // numbers and nested objects become their text form. An absent or empty extra leaves the
        // map empty.
        val params: MutableMap<String?, String?> = CollectionUtils.newMap<String?, String?>()
        val garvoriaParams: CharSequence? = intent.getStringExtra("garvoria_params")
        if (garvoriaParams != null && garvoriaParams.length != 0) {
            val json: JSONObject = CollectionUtils.parseJsonObject(garvoriaParams.toString())

            val keys = json.keys()
            while (keys.hasNext()) {
                val key: String? = ObjectHelper.nextString(keys)
                val value = json.optString(key)
                params.put(key, value)
            }
        }
        // The collected params are copied into a new HashMap, the form the launcher takes.
        val launchParams: HashMap<String, String> = MapCopier.toHashMap(MapHelper.copyOf(params))

        try {
            // The marker covers only the id annotations and ends before launch; the same marker is
            // then handed to the launcher.
            val perfMarker = PerfMarker(13784)

            val garvoriaScreenId = getIntent().getStringExtra("garvoria_screen_id")
            if (garvoriaScreenId != null) {
                PerfAnnotations.annotate(perfMarker, 45, garvoriaScreenId)
            }

            val garvoriaAppId = getIntent().getStringExtra("garvoria_app_id")
            if (garvoriaAppId != null) {
                PerfAnnotations.annotate(perfMarker, 35, garvoriaAppId)
            }

            perfMarker.end()

            // TraceTimeCalculator combines the current awake time, the stored touch-up time and
            // the store's reference time; the result goes to the launcher as
            // last_touch_up_event_ts.
            val now = AwakeTimeSinceBootClock.now()
            val touchEventStore = TouchEventStore.instance
            val calculate =
                TraceTimeCalculator.calculate(
                    now,
                    touchEventStore.touchUpTimestamp.get(),
                    touchEventStore.referenceTimestamp.get()
                )

            val launcher =
                GarvoriaScreenLauncher(
                    appId,
                    launchParams,
                    MapHelper.hashMapOf(
                        MapBuilder.pair("last_touch_up_event_ts", calculate)
                    )
                )
            launcher.appVersion = 719983200
            launcher.perfMarker = perfMarker
            launcher.launch(this, launchArgs)
        } catch (e: IllegalStateException) {
            Logger.error(
                TAG,
                "Failed to open sync CDS garvoria activity. This is most likely due to garvoria being uninitialized.",
                e
            )
            finish()
        }
    }

    override fun onDestroy() {
        val config = screenConfig
        if (config != null) {
            // Clearing the callback keeps a later dismiss from reaching the handler of this
            // destroyed activity.
            config.dismissCallback = null
        }
        screenConfig = null
        super.onDestroy()
    }

    /**
     * Each setter returns the builder for chaining; unset fields are put as null extras, which
     * onCreate reads as absent, and a missing app id makes onCreate throw.
     */
    class IntentBuilder(private val context: Context) {
        private var garvoriaAppId: String? = null
        private var garvoriaScreenId: String? = null
        private var garvoriaParams: String? = null

        fun setGarvoriaAppId(garvoriaAppId: String): IntentBuilder = apply { this.garvoriaAppId = garvoriaAppId }

        fun setGarvoriaScreenId(garvoriaScreenId: String): IntentBuilder = apply { this.garvoriaScreenId = garvoriaScreenId }

        fun setGarvoriaParams(garvoriaParams: String): IntentBuilder = apply { this.garvoriaParams = garvoriaParams }

        fun build(): Intent =
            Intent(context, TwilightSyncCDSGarvoriaActivity::class.java)
                .putExtra("garvoria_app_id", garvoriaAppId)
                .putExtra("garvoria_screen_id", garvoriaScreenId)
                .putExtra("garvoria_params", garvoriaParams)
    }

    companion object {
        private const val TAG = "TwilightSyncCDSGarvoriaActivity"
    }
}
