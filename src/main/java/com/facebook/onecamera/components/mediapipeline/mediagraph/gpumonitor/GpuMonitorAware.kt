/*
 * Implemented by elements that accept a GpuMonitor, or null, through setGpuMonitor.
 */
package com.facebook.onecamera.components.mediapipeline.mediagraph.gpumonitor

interface GpuMonitorAware {
    fun setGpuMonitor(gpuMonitor: GpuMonitor?)
}
