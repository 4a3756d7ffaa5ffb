/*
 * Provides one shared TTRCTrace whose start, stop, step, annotation and flag methods ignore their
 * arguments and do nothing. Its getters report fixed values from two fields that no method writes,
 * and its marker editor is the disabled QuickLog editor.
 */
package com.garvoria.foa.core.ttrc.impl

import com.facebook.appperf.ttrcfoa.TTRCTrace
import com.facebook.quicklog.DisabledMarkerEditor
import com.facebook.quicklog.MarkerEditor
import java.util.concurrent.TimeUnit
import javax.annotation.concurrent.ThreadSafe
import kotlin.jvm.JvmField

/**
 * The private constructor leaves instance as the only object of this class.
 */
@ThreadSafe
class NoOpsTTRCTrace private constructor() : TTRCTrace {
    // Never updated; a no-op trace always reports zero
    private var timestamp: Long = 0
    /**
     * Also never written, so getMarkerId returns 0.
     */
    private var count: Int = 0

    override fun start() {}
    override fun startNamed(identifier: String) {}
    override fun startAt(name: String?, time: Long) {}
    override fun stopNamed(name: String?) {}
    override fun failNamed(identifier: String) {}
    override fun dropNamed(identifier: String?) {}
    override fun cancelNamed(identifier: String?) {}
    override fun setStepPending(name: String?) {}
    override fun onNetworkContentDisplayed(name: String, fromNetwork: Boolean) {}
    override fun onSurfaceLeft() {}
    override fun setStepDone(name: String) {}
    override fun stopAt(identifier: String, startTime: Long, endTime: Long, flag: Boolean) {}
    override fun recordDuration(identifier: String, duration: Long, timeUnit: TimeUnit) {}
    override fun setLongAnnotation(key: String?, value: Long) {}
    override fun setBooleanAnnotation(key: String?, value: Boolean) {}
    override fun putAnnotation(key: String?, value: String?) {}
    override fun setFlag(identifier: String, value: Boolean) {}

    override fun getStartTime(): Long = timestamp

    /**
     * Reads the same field as getStartTime, so the id and the start time are both 0.
     */
    override fun getId(): Long {
        return timestamp
    }

    override fun getMarkerId(): Int {
        return count
    }

    override fun getMarkerEditor(): MarkerEditor {
        return DisabledMarkerEditor.INSTANCE
    }

    companion object {
        @JvmField
        val instance = NoOpsTTRCTrace()
    }
}
