/*
 * Declares no members, so any class can serve as GpuSync's listener.
 */
package com.facebook.onecamera.components.mediapipeline.mediagraph.gpumonitor

interface GpuSyncListener
