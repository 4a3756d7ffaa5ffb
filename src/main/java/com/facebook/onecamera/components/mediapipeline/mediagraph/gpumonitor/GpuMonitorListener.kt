/*
 * Declares two callbacks, one for sync start and one for sync end.
 */
package com.facebook.onecamera.components.mediapipeline.mediagraph.gpumonitor

interface GpuMonitorListener {
    fun onSyncEnd()

    fun onSyncStart()
}
