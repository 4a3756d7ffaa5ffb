/*
 * Bridges React Native to a bug-reporting controller and registers itself for host lifecycle
 * events from its constructor. On resume it starts rageshake listening for a FragmentActivity that
 * is not RageshakeExcluded, and on pause it stops listening. setExtraData copies two JS maps into
 * the TwilightBugReporting instance, then counts down that instance's latch.
 * startReportAProblemFlow launches the report flow with the current activity.
 */
package com.lorletix.twilight.modules.bugreporting

import X.BaseBugReportingModule
import X.BugReportingController
import X.CoreUtils
import X.EagerInitModule
import X.Injector
import com.facebook.react.bridge.LifecycleEventListener
import X.Logger
import X.Provider
import X.RageshakeExcluded
import X.ReactApplicationContext
import X.ServiceIds

import androidx.fragment.app.FragmentActivity

import com.facebook.inject.Assisted
import com.facebook.kinject.Ultralight
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.ultralight.Inject
import com.lorletix.twilight.bugreporting.TwilightBugReporting

@ReactModule(name = "BugReporting", needsEagerInit = true)
class TwilightBugReportingModule @Inject constructor(
    @Assisted reactContext: ReactApplicationContext?,
) : BaseBugReportingModule(reactContext), LifecycleEventListener, EagerInitModule {

    /**
     * Resolved lazily, and every method that needs the controller fetches it through Injector.get.
     */
    val reportingProvider: Provider<BugReportingController> =
        Ultralight.lazy(ServiceIds.BUG_REPORTING_CONTROLLER, null)

    override fun setExtraData(applicationData: ReadableMap, deviceData: ReadableMap) {
        val controller = Injector.get(reportingProvider)
        // Application data replaces extraData as a whole, with each value read as a string.
        val existing = CoreUtils.newMap<String?>()
        val applicationDataKeys = applicationData.keySetIterator()
        while (applicationDataKeys.hasNextKey()) {
            val applicationDatum = applicationDataKeys.nextKey()
            existing[applicationDatum] = applicationData.getString(applicationDatum)
        }
        val newData = CoreUtils.newMap<String?>()
        val deviceDataProvider = deviceData.keySetIterator()
        while (deviceDataProvider.hasNextKey()) {
            val key = deviceDataProvider.nextKey()
            newData[key] = deviceData.getString(key)
        }
        // The cast throws ClassCastException if the controller's provider yields any other type.
        val bugReporting = Injector.get(controller.bugReportingProvider) as TwilightBugReporting
        bugReporting.extraData = existing
        // Device data is merged into extras one key at a time, overwriting matching keys rather
        // than replacing the map.
        if (!newData.isEmpty()) {
            newData.entries.forEach { (key, value) ->
                bugReporting.extras[key] = value
            }
        }
        // Release whoever is waiting for the extra data.
        bugReporting.latch?.countDown()
    }

    override fun startReportAProblemFlow() {
        // The nullable cast still throws if the current activity exists but is not a
        // FragmentActivity.
        val activity = getCurrentActivity() as FragmentActivity?
        if (activity != null) {
            val controller = Injector.get(reportingProvider)
            val reactContext = getReactApplicationContext()
            (Injector.get(controller.bugReportingProvider) as TwilightBugReporting).launch(activity, reactContext)
        } else Logger.warn("TwilightBugReportingModule", "Failed to initiate report a problem flow from Twilight Bug Reporting Module")
    }

    override fun onEagerInit() {}

    override fun onHostDestroy() {}

    override fun onHostPause() {
        Injector.get(reportingProvider).stopListening()
    }

    override fun onHostResume() {
        val activity = getCurrentActivity()
        // Excluded activities return here silently, so they neither start listening nor log the
        // warning.
        if (activity is RageshakeExcluded) return
        if (activity is FragmentActivity) {
            activity.let { safeActivity ->
                val controller = Injector.get(reportingProvider)
                controller.startListening(safeActivity, getReactApplicationContext())
                return
            }
        }
        // Reached when there is no current activity or it is not a FragmentActivity.
        Logger.warn("TwilightBugReportingModule", "Failed to start listening for rageshake events at Twilight Bug Reporting Module")
    }

    init {
        // Registering during construction means lifecycle callbacks can arrive from the moment the
        // module exists.
        getReactApplicationContext().addLifecycleEventListener(this)
    }
}
