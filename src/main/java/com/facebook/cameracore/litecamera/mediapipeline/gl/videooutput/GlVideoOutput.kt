/*
 * Wraps a VideoOutput as a GL render target. When the GL host supplies a context, it installs a
 * surface callback that sets up the output surface in that context, and render checks pass only
 * while that surface exists and the output is enabled. For each frame, computeViewport reads the
 * output size and combines the fixed orientation with per-frame transform flags. It then picks a
 * presentation timestamp and feeds everything into a scale type chosen from the output's resize
 * mode. Context, surface and per-frame work all hold the videoOutput monitor, which the surface
 * callback also takes, and onResume registers with the host's render monitor while onPause and
 * onGlContextDestroyed unregister.
 */
package com.facebook.cameracore.litecamera.mediapipeline.gl.videooutput

import android.os.Build
import android.os.SystemClock
import android.view.Surface
import com.facebook.cameracore.mediapipeline.filterlib.PresentationTimeListener
import com.facebook.cameracore.mediapipeline.filterlib.RequiresTime
import com.facebook.cameracore.mediapipeline.filterlib.output.ModifiableVideoOutput
import com.facebook.cameracore.mediapipeline.filterlib.output.VideoOutput
import com.facebook.cameracore.mediapipeline.filterlib.resizemodes.InputResizeMode
import com.facebook.gl.exceptions.GlException
import com.facebook.onecamera.components.anomaly.OneCameraAnomalyNotifier
import com.facebook.onecamera.components.anomaly.OneCameraAnomalyType
import com.facebook.onecamera.components.mediapipeline.gl.context.GlContext
import com.facebook.onecamera.components.mediapipeline.gl.context.GlElement
import com.facebook.onecamera.components.mediapipeline.gl.context.GlHost
import com.facebook.onecamera.components.mediapipeline.gl.context.GlRenderMonitorElement
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlFrame
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlOutput
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.ScaleType
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.Viewport
import com.facebook.onecamera.components.mediapipeline.gl.scaletype.CenterCrop
import com.facebook.onecamera.components.mediapipeline.gl.scaletype.FitCenter
import com.facebook.videocodec.effects.common.VideoOutputType

class GlVideoOutput(videoOutput: VideoOutput, anomalyNotifier: OneCameraAnomalyNotifier) : GlElement, GlRenderMonitorElement, GlOutput {
    internal val videoOutput: VideoOutput

    private val anomalyNotifier: OneCameraAnomalyNotifier

    /**
     * Rotation in degrees. This indicates how much the output should be transformed
     * in order to properly show on the display.
     */
    var orientation: Int = 0

    private var host: GlHost? = null

    /**
     * Outer dimensions of the output surface, read again on each viewport computation.
     */
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0

    /**
     * The GlContext in which the videoOutput is operating. Null means no context is currently
     * available.
     */
    @Volatile
    private var glContext: GlContext? = null

    /**
     * True if the videoOutput Surface has been created and not destroyed.
     */
    @Volatile
    private var surfaceAvailable: Boolean = false

    /**
     * FIT maps to FitCenter; CROP, NONE, a null mode (treated as NONE) and any other value map to
     * CenterCrop. The one instance is reused and updated in place on every viewport computation.
     */
    private val scaleType: ScaleType = when (videoOutput.getInputResizeMode() ?: InputResizeMode.NONE) {
        InputResizeMode.FIT -> FitCenter()
        InputResizeMode.CROP, InputResizeMode.NONE -> CenterCrop()
        else -> CenterCrop()
    }

    /**
     * Numeric code returned by getOutputType: CAPTURE 1, CAPTURE_IMAGE 2, OVERLAY 3, PEER 4,
     * anything else 0.
     */
    private val outputType: Int = when (videoOutput.getVideoOutputType()) {
        VideoOutputType.CAPTURE -> 1
        VideoOutputType.CAPTURE_IMAGE -> 2
        VideoOutputType.OVERLAY -> 3
        VideoOutputType.PEER -> 4
        else -> 0
    }

    private val presentationTimeListener: PresentationTimeListener?
    private val requiresTime: RequiresTime?
    private val modifiableVideoOutput: ModifiableVideoOutput?

    init {
        this.videoOutput = videoOutput
        this.anomalyNotifier = anomalyNotifier
        this.presentationTimeListener = videoOutput as? PresentationTimeListener
        this.requiresTime = videoOutput as? RequiresTime
        this.modifiableVideoOutput = videoOutput as? ModifiableVideoOutput
    }

    override fun setGlHost(glHost: GlHost) {
        this.host = glHost
    }

    override fun onGlContextCreated(glContext: GlContext) {
        synchronized(videoOutput) {
            // The context is stored before the callback is installed, so an onSurfaceCreated
            // arriving afterwards finds a non-null context and can initialise the surface.
            this.glContext = glContext
            videoOutput.setCallback(callback)
        }
    }

    override fun onGlContextDestroyed() {
        // Release and clearing the context share the lock with the surface callback, so a later
        // onSurfaceCreated sees a null context and skips initSurface.
        synchronized(videoOutput) {
            videoOutput.release()
            glContext = null
        }
        // Unregistering happens outside the lock; a null host or render monitor just skips it.
        host?.getRenderMonitor()?.unregister(this)
    }

    override fun onPause() {
        synchronized(videoOutput) { videoOutput.pause() }
        host?.getRenderMonitor()?.unregister(this)
    }

    override fun getUnderlyingOutput(): Any {
        return this.videoOutput
    }

    override fun shouldRender(glFrame: GlFrame): Boolean {
        // Both conditions are read under the same lock the surface callback writes under.
        synchronized(videoOutput) {
            if (this.surfaceAvailable && videoOutput.isEnabled()) {
                return true
            }
        }
        return false
    }

    override fun isUnderlyingOutput(other: Any): Boolean {
        return videoOutput === other
    }

    override fun makeOutputCurrent(): Exception? {
        synchronized(videoOutput) {
            // A GlException is reported as an anomaly and returned rather than thrown; null means
            // the output is now current.
            try {
                videoOutput.makeCurrent()
            } catch (e: GlException) {
                anomalyNotifier.notifyAnomaly(OneCameraAnomalyType.GL_FRAME_BUFFER_SKIP_MAKE_CURRENT_VIDEO_OUTPUT_ERROR)
                return e
            }
        }

        return null // success
    }

    override fun onResume() {
        synchronized(videoOutput) {
            // Resume comes before start, and the element joins the render monitor only after both
            // have run.
            videoOutput.resume()
            videoOutput.start()
        }
        host?.getRenderMonitor()?.register(this)
    }

    override fun getViewport(glFrame: GlFrame): Viewport? {
        return computeViewport(glFrame, scaleType)
    }

    override fun computeViewport(glFrame: GlFrame, scaleType: ScaleType): Viewport? {
        // The whole computation holds the lock, because the shared scaleType is updated and then
        // read back, and two interleaved frames would mix their inputs.
        synchronized(videoOutput) {
            val inBounds = glFrame.getInputViewport()
            // A missing or invalid input viewport returns null before the output size, orientation
            // or timestamp are touched.
            if (inBounds == null || !inBounds.isValid()) {
                return null
            }
            videoWidth = videoOutput.getWidth()
            videoHeight = videoOutput.getHeight()
            var orientation = this.orientation
            val isFlippedHorizontally: Boolean
            val isFlippedVertically: Boolean
            if (modifiableVideoOutput != null) {
                // Bit 2 flips horizontally, bit 1 flips vertically, and bits 4, 8 and 16 add 90,
                // 180 or 270 degrees, tested in that order so only the first set one counts. For
                // example, orientation 90 with flags 4|8 gives 180. The sum is not wrapped, so 270
                // plus 270 gives 540.
                val perFrameFlags = modifiableVideoOutput.getTransformFlags()
                isFlippedHorizontally = hasFlag(perFrameFlags, 2)
                isFlippedVertically = hasFlag(perFrameFlags, 1)
                orientation += if (hasFlag(perFrameFlags, 4)) {
                    90
                } else if (hasFlag(perFrameFlags, 8)) {
                    180
                } else if (hasFlag(perFrameFlags, 16)) {
                    270
                } else {
                    0
                }
            } else {
                isFlippedHorizontally = false
                isFlippedVertically = false
            }
            // Decide on a time for the presentation timestamp
            val timeNs = if (glFrame.hasTimestamp()) {
                // Frames that carry their own timestamp keep it
                glFrame.getTimestampNs()
            } else if (Build.VERSION.SDK_INT >= 17) {
                // elapsedRealtimeNanos exists only from API 17, hence the nanoTime fallback on
                // older devices.
                SystemClock.elapsedRealtimeNanos()
            } else {
                System.nanoTime()
            }
            // Pass the timestamp through
            requiresTime?.setPresentationTime(timeNs)
            // The scaleType parameter may differ from the field; getViewport passes the field.
            scaleType.update(inBounds.getWidth(), inBounds.getHeight(), videoWidth, videoHeight, orientation, isFlippedHorizontally, isFlippedVertically)
            return scaleType.getViewport()
        }
    }

    override fun isPreviewOutput(): Boolean {
        return false
    }

    override fun getOutputType(): Int {
        return this.outputType
    }

    override fun getName(): String {
        return "GlSurfaceOutput"
    }

    /**
     * A surface is marked available only if a context was present to initialise it, so a surface
     * created with no context leaves shouldRender false.
     */
    private val callback = object : VideoOutput.Callback {
        override fun onSurfaceDestroyed(output: VideoOutput) {
            synchronized(videoOutput) { surfaceAvailable = false }
        }

        override fun onSurfaceCreated(output: VideoOutput, outputSurface: Surface) {
            synchronized(videoOutput) {
                glContext?.let { glContext ->
                    videoOutput.initSurface(glContext.getEglCore(), outputSurface)
                    surfaceAvailable = true
                }
            }
        }
    }

    private val videoOutputDelegate = object : VideoOutput.VideoOutputDelegate {
    }

    companion object {
        /**
         * Every bit of flag must be set; for example, flags 6 with flag 2 gives true, and flags 4
         * with flag 6 gives false.
         */
        private fun hasFlag(flags: Int, flag: Int) = (flags and flag) == flag
    }
}
