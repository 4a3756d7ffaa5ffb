/*
 * Applies marker and annotation updates to a trace held in the shared TTRC trace store, keyed by
 * an instance id and a surface id parsed as an integer. updateTrace resolves the trace with
 * getTrace, then stops or starts the named step, then passes the annotations to addAnnotations,
 * which picks a long, boolean or string setter for each value by its type.
 */
package com.garvoria.foa.core.ttrc.ttrcfoa

import com.facebook.appperf.ttrcfoa.TTRCTrace
import com.facebook.appperf.ttrcfoa.TTRCTraceImpl
import com.facebook.appperf.ttrcfoa.TTRCTraceStoreImpl
import kotlin.jvm.JvmStatic

object GarvoriaTTRCFunctionsUtil {

    /**
     * Updates a TTRC trace with new data.
     */
    @JvmStatic
    fun updateTrace(
        instanceId: Int,
        surfaceId: String?,
        traceName: String?,
        annotations: Map<Any, Any>,
        markerTime: Long?
    ) {
        // Look up the trace for this surface
        val trace = getTrace(instanceId, surfaceId)
            ?: return  // Nothing to update without a trace

        // Update existing trace
        if (markerTime == null) {
            // A null markerTime means stop; any value, including 0, starts the named step at that
            // time.
            trace.stopNamed(traceName)
        } else {
            trace.startAt(traceName, markerTime)
        }

        // Add annotations to the trace
        for ((key, value) in annotations.entries) {
            addAnnotations(trace, annotations)
        }
    }

    @JvmStatic
    fun getTrace(instanceId: Int, surfaceId: String?): TTRCTrace? {
        // A null surfaceId yields null, but a non-numeric one such as "abc" makes toInt throw
        // NumberFormatException.
        surfaceId?.toInt()?.let { packageId ->
            return TTRCTraceStoreImpl.getInstance().getTrace(
                TTRCTraceImpl.create(instanceId, packageId)
            )
        }
        return null
    }

    @JvmStatic
    fun addAnnotations(trace: TTRCTrace, annotations: Map<Any, Any?>) {
        for ((key, value) in annotations.entries) {
            // Null values are skipped, and keys of any type become their toString text.
            if (value != null) {
                setAnnotation(trace, toStringValue(key), value)
            }
        }
    }

    @JvmStatic
    fun setAnnotation(trace: TTRCTrace, key: String?, value: Any) {
        if (value is Number) {
            // toLong truncates fractions, so 2.9 is stored as 2.
            trace.setLongAnnotation(key, value.toLong())
        } else if (value is Boolean) {
            trace.setBooleanAnnotation(key, value)
        } else {
            // Any other value is stored as its string form
            trace.putAnnotation(key, toStringValue(value))
        }
    }

    private fun toStringValue(value: Any): String {
        if (value is Number) {
            return value.toString()
        }
        return value.toString()
    }
}
