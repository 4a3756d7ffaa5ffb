/*
 * Holds one pending frame and renders it on a Choreographer vsync rather than immediately. While
 * running, VSyncCallback reads pendingSet and pendingFrame on each vsync and asks isFrameLate
 * whether to hold the frame back. If not, it calls dispatchFrame, which renders the frame, records
 * the deadlines used by the next check and clears the pending pair; the callback then reposts
 * itself. stop clears the pending pair and, in vsync mode, removes the callback.
 */
package com.facebook.onecamera.components.mediapipeline.mediagraph.gpumonitor

import android.os.SystemClock
import android.view.Choreographer
import com.facebook.cameracore.litecamera.trace.LiteTraceCompat
import com.facebook.onecamera.components.mediapipeline.gl.inputoutput.GlOutputSet
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlFrame
import com.facebook.optic.surfacemanager.TimestampNormalizer

class GpuSync(
    internal val mUseVsync: Boolean,
    private val listener: GpuSyncListener
) {
    @Volatile
    internal var choreographer: Choreographer? = null

    @Volatile
    internal var frameTimeNanos: Long = 0

    @Volatile
    internal var running: Boolean = false

    @Volatile
    internal var pendingSet: GlOutputSet? = null

    @Volatile
    internal var pendingFrame: GlFrame? = null

    @Volatile
    internal var lastVsyncTime: Long = 0

    @Volatile
    internal var nextDeadline: Long = 0

    @Volatile
    internal var lastDeadline: Long = 0

    @Volatile
    internal var shouldDefer: Boolean = false

    internal val timestampNormalizer = TimestampNormalizer()

    @Volatile
    internal var vsyncCallback: VSyncCallback = VSyncCallback()

    internal fun dispatchFrame(outputSet: GlOutputSet, glFrame: GlFrame) {
        recordFrameTime(glFrame)
        outputSet.renderFrame(glFrame)
        // Stored normalized so the next isFrameLate can measure how far the next frame's timestamp
        // has moved past this one.
        this.nextDeadline = this.timestampNormalizer.normalize(glFrame.timestamp)
        this.lastDeadline = this.lastVsyncTime
        // Clearing the pair keeps the same frame from being rendered again on the next vsync.
        this.pendingSet = null
        this.pendingFrame = null
    }

    internal fun isFrameLate(glFrame: GlFrame, nextDeadline: Long, frameTimeNanos: Long, lastDeadline: Long): Boolean {
        // A frame counts as late when its time advanced more since the last dispatch than vsync
        // time did. For example, timestamp 50 ms with nextDeadline 33 ms gives 17, vsync 60 ms
        // with lastDeadline 50 ms gives 10, and 17 minus 10 is above zero, so the frame is
        // deferred.
        return (this.timestampNormalizer.normalize(glFrame.timestamp) - nextDeadline) - (frameTimeNanos - lastDeadline) > 0
    }

    fun recordFrameTime(glFrame: GlFrame) {
        this.timestampNormalizer.normalize(SystemClock.elapsedRealtimeNanos())
        this.timestampNormalizer.normalize(glFrame.timestamp)
    }

    fun stop() {
        // Only the first call after running acts; the callback is removed only in vsync mode.
        if (this.running) {
            this.running = false
            this.pendingSet = null
            this.pendingFrame = null
            if (this.mUseVsync) {
                val choreographer = this.choreographer
                if (choreographer != null) {
                    choreographer.removeFrameCallback(this.vsyncCallback)
                }
            }
        }
    }

    internal inner class VSyncCallback : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            if (this@GpuSync.running) {
                this@GpuSync.frameTimeNanos = frameTimeNanos
                val outputSet = this@GpuSync.pendingSet
                val frame = this@GpuSync.pendingFrame
                if (outputSet != null && frame != null) {
                    val nextDeadline = this@GpuSync.nextDeadline
                    val lastDeadline = this@GpuSync.lastDeadline
                    this@GpuSync.shouldDefer = this@GpuSync.isFrameLate(frame, nextDeadline, frameTimeNanos, lastDeadline)
                    // Before any frame has been dispatched there is nothing to wait for.
                    if (nextDeadline <= 0 && lastDeadline <= 0) {
                        this@GpuSync.shouldDefer = false
                    }
                    if (!this@GpuSync.shouldDefer) {
                        LiteTraceCompat.beginSection("GpuSync.VSync()")
                        this@GpuSync.dispatchFrame(outputSet, frame)
                        LiteTraceCompat.endSection()
                    }
                }
                val choreographer = this@GpuSync.choreographer
                if (choreographer != null) {
                    // Removing before posting leaves a single registration. Reposting on every
                    // vsync while running retries a deferred frame on the next one, and the loop
                    // ends once running is false.
                    choreographer.removeFrameCallback(this@GpuSync.vsyncCallback)
                    choreographer.postFrameCallback(this@GpuSync.vsyncCallback)
                }
            }
        }
    }

    companion object {
    }
}
