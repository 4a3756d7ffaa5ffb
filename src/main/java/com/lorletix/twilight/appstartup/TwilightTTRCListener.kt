/*
 * Mirrors startup TTRC points for the tracked marker ids onto every QPL instance in activeMarkers.
 * When each tracked id has sent a detailed point, the listener ends those instances. onPoint adds
 * a name_start point. onPointDetailed adds a name_end point and an action annotation, records
 * completion and may move status from 2 to 3. On completion the listener leaves the registrar's
 * dispatcher and ends all active instances with status.
 */
package com.lorletix.twilight.appstartup

import android.app.Application
import com.facebook.appperf.ttrcfoa.TTRCEventListener
import com.facebook.appperf.ttrcfoa.TTRCEventListenerRegistrar
import com.facebook.inject.InjectorLike
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.quicklog.QuickPerformanceLogger
import com.facebook.quicklog.QuicklogNameProvider
import com.facebook.quicklog.identifiers.ActionId
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import java.util.concurrent.TimeUnit

@ScopedOn(Application::class)
class TwilightTTRCListener @Inject constructor(private val kinjector: KInjector) :
        TTRCEventListener {

    private val quicklogNameProvider: QuicklogNameProvider by ApplicationScope.getLazy(UL.id.zg)
    val registrar = TTRCEventListenerRegistrar()
    private val quickPerformanceLogger: QuickPerformanceLogger by ApplicationScope.getLazy(UL.id.mq)
    /**
     * Tracked ids that have sent a detailed point; repeats of one id count once toward completion.
     */
    private val completedMarkers = mutableSetOf<Int>()
    /**
     * QPL instance ids that receive the points and are ended on completion; nothing in this class
     * adds to it.
     */
    val activeMarkers = mutableSetOf<Int>()
    // QPL action id used when ending the active markers
    private var status: Short = 2

    override fun onPoint(markerId: Int, instanceId: Int, time: Long) {
        // Points for untracked ids are dropped, which also keeps completedMarkers limited to
        // tracked ids.
        if (!TwilightStartupTTRCListenerMarkers.getMarkers().contains(markerId)) {
            return
        }
        val name = quicklogNameProvider.a(markerId)
        for (qplInstanceId in activeMarkers) {
            quickPerformanceLogger.markerPoint(
                    qplInstanceId, name + "_start", time, TimeUnit.MILLISECONDS)
        }
    }

    override fun onPointDetailed(
            markerId: Int,
            instanceId: Int,
            startTime: Long,
            endTime: Long,
            actionId: Short
    ) {
        if (!TwilightStartupTTRCListenerMarkers.getMarkers().contains(markerId)) {
            return
        }
        val markerName = quicklogNameProvider.a(markerId)
        for (qplInstanceId in activeMarkers) {
            quickPerformanceLogger.markerPoint(
                    qplInstanceId, markerName + "_end", endTime, TimeUnit.MILLISECONDS)
            quickPerformanceLogger.markerAnnotate(qplInstanceId, markerName, ActionId.getName(actionId))
        }
        // Once any tracked marker reports an action other than 2, status becomes 3 and later 2s
        // never restore it.
        if (status == 2.toShort() && actionId != 2.toShort()) {
            status = 3
        }
        completedMarkers.add(markerId)
        // With the single tracked id in the current list, its first detailed point ends every
        // active instance.
        finishIfComplete()
    }

    private fun unregisterListener() {
        // Takes the dispatcher before its listener set; keep this order wherever both are held.
        synchronized(registrar.dispatcher) {
            val dispatcher = registrar.dispatcher
            synchronized(dispatcher.listeners) { dispatcher.listeners.remove(this) }
        }
    }

    private fun endMarkers(endStatus: Short) {
        for (annotate in activeMarkers) {
            quickPerformanceLogger.markerEnd(annotate, endStatus)
        }
        // Cleared so a repeated finishIfComplete ends no instance twice.
        activeMarkers.clear()
    }

    fun finishIfComplete() {
        if (allMarkersCompleted()) {
            unregisterListener()
            endMarkers(status)
        }
    }

    private fun allMarkersCompleted(): Boolean {
        // Counts match only when every tracked id has completed, since the set holds tracked ids
        // without duplicates.
        return completedMarkers.size == TwilightStartupTTRCListenerMarkers.getMarkers().size
    }

    /**
     * Annotation callbacks carry nothing this listener uses and are left empty.
     */
    override fun onIntAnnotation(markerId: Int, instanceId: Int, key: String, value: Int) {}

    override fun onLongAnnotation(markerId: Int, instanceId: Int, key: String, value: Long) {}

    override fun onNamedAnnotation(
            markerId: Int,
            instanceId: Int,
            name: String,
            value: String?,
            time: Long
    ) {}

    override fun onStringArrayAnnotation(
            markerId: Int,
            instanceId: Int,
            key: String,
            value: Array<String>
    ) {}

    override fun onStringAnnotation(markerId: Int, instanceId: Int, key: String, value: String) {}

    override fun onBooleanAnnotation(markerId: Int, instanceId: Int, key: String, value: Boolean) {}

    companion object {
        @JvmStatic
        fun create(id: Int, injector: InjectorLike, application: Any?): TwilightTTRCListener {
            // Other ids are redirected to the ApplicationScope instance for Dq; application must
            // then be an Application or the cast throws.
            if (id != UL.id.Dq) {
                return com.facebook.inject.ApplicationScope.getOrCreateInstance(
                        UL.id.Dq, injector, application as Application)
            }
            return TwilightTTRCListener(KInjector(injector))
        }
    }
}
