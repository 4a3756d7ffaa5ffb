/*
 * Tracks which configured QPL markers are running and mirrors that into a shared controller. A
 * start of a watched marker records or refreshes an entry and schedules a delayed timeout message,
 * and a stop removes the entry. The aggregate marker 5505191 starts when the first entry appears
 * and ends when the map is empty. Marker ids load when b() is first called; until then, both hooks
 * ignore every event. Each update runs either inline or on an executor, depending on a
 * MobileConfig flag, and map changes happen under the controller's lock.
 */
package com.facebook.common.appstate.criticalpath.common

import android.app.Application
import android.os.Message
import com.facebook.common.appstate.criticalpath.common.interfaces.CriticalPathConfigProvider
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.quicklog.BaseQuickEventListener
import com.facebook.quicklog.QuickEvent
import com.facebook.quicklog.QuickEventListener
import com.facebook.quicklog.QuickPerformanceLogger
import com.facebook.systrace.Systrace
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import java.util.concurrent.ExecutorService

@ScopedOn(Application::class)
class CriticalPathQuickEventListener @Inject constructor(
    private val kinjector: KInjector
) : BaseQuickEventListener() {

    /**
     * Holds the state both hooks change: the active-path map, its lock, the handler and the QPL
     * instance set in a().
     */
    internal val criticalPathController: DefaultCriticalPathController by ApplicationScope.getLazy(UL.id.mk)

    private val criticalPathConfigProvider: CriticalPathConfigProvider by ApplicationScope.getLazy(UL.id.ml)
    private val mobileConfig: MobileConfig by ApplicationScope.getLazy(UL.id.cE)
    private val executor: ExecutorService by Ultralight.getLazy(UL.id.em, kinjector.context)

    /**
     * Replaced as a whole in b(), not mutated; it starts empty, so events that arrive before b()
     * runs are dropped.
     */
    @Volatile private var markerIdSet = HashSet<Int>()
    @Volatile private var markerCount: Int = 0
    @Volatile private var markerIds: IntArray? = null

    /**
     * With the flag on, the work runs later on the executor and the hook returns before the
     * controller changes; with it off, the update happens on the calling thread.
     */
    private fun dispatch(runnable: Runnable) {
        if (mobileConfig.getBoolean(MC.m4a_reliability_bug_fixes_2023.runCriticalPathOnExecutor)) {
            executor.execute(runnable)
        } else {
            runnable.run()
        }
    }

    override fun onMarkerStart(quickEvent: QuickEvent) {
        if (!markerIdSet.contains(quickEvent.markerId)) {
            return
        }
        val setEnteredCriticalPathRunnable = Runnable {
            val controller = criticalPathController
            val markerId = quickEvent.markerId
            // When the controller is disabled, the runnable does nothing, not even the change
            // callback.
            if (controller.isEnabled) {
                synchronized(controller.lock) {
                    val data = controller.activeCriticalPaths.get(markerId)
                    // A repeated start for a marker that is already active keeps its entry and
                    // trace section; it only refreshes the entry time and queues another timeout
                    // message.
                    if (data != null) {
                        data.lastEnteredTime = controller.clock.now()
                        controller.handler.sendMessageDelayed(
                            Message.obtain(controller.handler, 1, markerId),
                            controller.timeoutMs
                        )
                    } else {
                        val newData = DefaultCriticalPathController.CriticalPathData(controller.clock.now())
                        Systrace.beginAsyncSection(8L, "Critical Path Entered", newData.traceCookie)
                        // Checked before the put, so the aggregate marker starts only when the
                        // count goes from zero to one active path.
                        if (controller.activeCriticalPaths.size() == 0) {
                            controller.quickPerformanceLogger?.markerStart(5505191)
                        }
                        controller.activeCriticalPaths.put(markerId, newData)
                        controller.handler.sendMessageDelayed(
                            Message.obtain(controller.handler, 1, markerId),
                            controller.timeoutMs
                        )
                    }
                    controller.quickPerformanceLogger?.markerPoint(
                        5505191,
                        DefaultCriticalPathController.markerPointName("enter", markerId),
                        DefaultCriticalPathController.markerPointMetadata()
                    )
                }
                // Called after the lock is released.
                controller.onCriticalPathsChanged(false)
            }
        }
        dispatch(setEnteredCriticalPathRunnable)
    }

    override fun onMarkerStop(quickEvent: QuickEvent) {
        if (!markerIdSet.contains(quickEvent.markerId)) {
            return
        }
        val setExitedCriticalPathRunnable = Runnable {
            val controller = criticalPathController
            val markerId = quickEvent.markerId
            if (controller.isEnabled) {
                // Stays -1 when the marker had no entry, which skips the trace end below.
                var traceCookie = -1
                synchronized(controller.lock) {
                    val data = controller.activeCriticalPaths.get(markerId)
                    if (data != null) {
                        traceCookie = data.traceCookie
                        controller.activeCriticalPaths.remove(markerId)
                        val qpl = controller.quickPerformanceLogger
                        if (qpl != null) {
                            val pointName = DefaultCriticalPathController.markerPointName("exit", markerId)
                            val builder = StringBuilder()
                            builder.append(DefaultCriticalPathController.markerPointMetadata())
                            builder.append(",")
                            builder.append("action_id:2")
                            // Example metadata: the shared metadata, then ",action_id:2", then
                            // ",logging_only:true" only when the controller flags this marker id.
                            if (controller.loggingOnlyMarkers.get(markerId)) {
                                builder.append(",")
                                builder.append("logging_only:true")
                            }
                            qpl.markerPoint(5505191, pointName, builder.toString())
                        }
                    }
                    // Evaluated whether or not an entry was removed, so a stop for an inactive
                    // marker also ends the aggregate marker while the map is empty.
                    if (controller.activeCriticalPaths.size() == 0) {
                        controller.quickPerformanceLogger?.markerEnd(5505191, 2.toShort())
                    }
                }
                if (traceCookie > 0) {
                    Systrace.endAsyncSection(8L, "Critical Path Entered", traceCookie)
                }
                controller.onCriticalPathsChanged(false)
            }
        }
        dispatch(setExitedCriticalPathRunnable)
    }

    override fun b(): QuickEventListener.ListenerMarkers {
        // Double-checked on markerCount: all three volatile fields are written inside the lock,
        // with markerCount last, so a nonzero count means the array and set are filled. An empty
        // configured list leaves the count at 0, so the config is read again on each call.
        if (markerCount == 0) {
            synchronized(this) {
                if (markerCount == 0) {
                    markerIds = criticalPathConfigProvider.config.markerIds
                    markerIdSet = checkNotNull(markerIds).toHashSet()
                    markerCount = checkNotNull(markerIds).size
                }
            }
        }
        return QuickEventListener.ListenerMarkers.onlyNormalEvents(*checkNotNull(markerIds))
    }

    override fun a(qpl: QuickPerformanceLogger) {
        val controller = criticalPathController
        // With the disable flag on, the controller is not given this QPL, and the null-safe QPL
        // calls in the hooks log nothing while it has none.
        if (!controller.mobileConfig.getBoolean(MC.m4a_reliability_bug_fixes_2023.disableCriticalPathQpl)) {
            controller.quickPerformanceLogger = qpl
        }
        super.a(qpl)
    }

    override fun c(): String {
        return "critical_path"
    }
}
