/*
 * Draws frames into an offscreen GlFrameBuffer and, when a GpuMonitor is set, ends each frame with
 * a GL fence that is passed to the monitor's handler. Rendering and every output query go through
 * selectBuffer. With double buffering on, the fenced flag flips after each monitored fence, so
 * consecutive frames alternate between two buffers. The wrapped GlSurfaceOutput supplies output
 * acceptance and the lock. It is added to an internal GlOutputSet in initGl and removed in
 * onDetach, and that set is what the monitor's GlHost holds and receives as pending output.
 */
package com.facebook.onecamera.components.mediapipeline.mediagraph.gpumonitor

import android.opengl.GLES30
import android.os.Message
import com.facebook.onecamera.components.anomaly.OneCameraAnomalyNotifier
import com.facebook.onecamera.components.mediapipeline.gl.context.GlContext
import com.facebook.onecamera.components.mediapipeline.gl.context.GlElement
import com.facebook.onecamera.components.mediapipeline.gl.context.GlHost
import com.facebook.onecamera.components.mediapipeline.gl.inputoutput.GlFrameBuffer
import com.facebook.onecamera.components.mediapipeline.gl.inputoutput.GlOutputSet
import com.facebook.onecamera.components.mediapipeline.gl.inputoutput.GlSurfaceOutput
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlFrame
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlOutput
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.ScaleType
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.Viewport
import com.facebook.onecamera.components.mediapipeline.gl.scaletype.CenterCrop
import com.facebook.onecamera.components.mediapipeline.gl.scaletype.InputCenterCrop

class GlSyncOutput constructor(
    private val doubleBuffered: Boolean,
    private val anomalyNotifier: OneCameraAnomalyNotifier,
    private val glSurfaceOutput: GlSurfaceOutput
) : GlElement, GlOutput, GpuMonitorAware {
    private var gpuMonitor: GpuMonitor? = null

    /**
     * Registers the output set with the monitor's GlHost; passing null only clears the field and
     * removes nothing from a host.
     */
    override fun setGpuMonitor(gpuMonitor: GpuMonitor?) {
        if (gpuMonitor != null) {
            gpuMonitor.glHost.addElement(this.outputSet)
        }
        this.gpuMonitor = gpuMonitor
    }

    private var textureId: Int = 0
    private val fence: GlFrameBuffer = GlFrameBuffer(anomalyNotifier, InputCenterCrop(), CenterCrop(), true, 0)
    private val doubleFence: GlFrameBuffer? =
        if (doubleBuffered) GlFrameBuffer(anomalyNotifier, InputCenterCrop(), CenterCrop(), true, 0) else null
    /**
     * Flips on each monitored insertFence to choose between the two buffers; it stays false when
     * no monitor is set.
     */
    private var fenced: Boolean = false
    private var outputSet: GlOutputSet = GlOutputSet(anomalyNotifier)
    /**
     * With double buffering, fenced false gives fence and fenced true gives doubleFence; with it
     * off, fence is used whatever the flag.
     */
    private val selectBuffer: GlFrameBuffer
        private get() {
            return if (this.doubleBuffered && this.fenced && this.doubleFence != null) this.doubleFence else this.fence
        }

    // The second buffer only takes part when double buffering is on.
    private fun enabledDoubleFence(): GlFrameBuffer? {
        return if (this.doubleBuffered) this.doubleFence else null
    }

    override fun acceptOutput(output: Any): Boolean {
        return this.glSurfaceOutput.acceptOutput(output)
    }

    override val exception: Exception?
        get() = selectBuffer.exception

    override fun getFrameBufferId(): Int {
        return selectBuffer.getFrameBufferId()
    }

    override fun getLock(): Any {
        return this.glSurfaceOutput.getLock()
    }

    override fun getOutputId(): Int {
        return selectBuffer.getOutputId()
    }

    override fun getViewport(glFrame: GlFrame, scaleType: ScaleType): Viewport? {
        return selectBuffer.getViewport(glFrame, scaleType)
    }

    override fun getViewportForFrame(glFrame: GlFrame): Viewport? {
        return selectBuffer.getViewportForFrame(glFrame)
    }

    override fun initGl(glContext: GlContext) {
        this.fence.initGl(glContext)
        val frameBuffer = enabledDoubleFence()
        if (frameBuffer != null) {
            frameBuffer.initGl(glContext)
        }
        val outputSet = this.outputSet
        // The surface output is added using the output set's own context, not the glContext passed
        // in.
        outputSet.addOutput(outputSet.glContext, this.glSurfaceOutput as GlOutput)
    }

    override fun insertFence() {
        // Read before the toggle below, so the fence goes into the buffer this frame was rendered
        // to.
        val selectBuffer = selectBuffer
        selectBuffer.insertFence()
        val gpuMonitor = this.gpuMonitor
        if (gpuMonitor != null) {
            val outputSet = this.outputSet
            val glFrame = selectBuffer.frame
            // The monitor receives this buffer's frame and the output set as its pending work.
            gpuMonitor.pendingOutputSet = outputSet
            gpuMonitor.pendingFrame = glFrame
            val glFence = GLES30.glFenceSync(37143, 0)
            // Flushing sends the fence command to the GPU before another thread waits on it; an
            // unflushed fence may never signal.
            GLES30.glFlush()
            // The fence object travels as the message's obj.
            gpuMonitor.monitorHandler.sendMessage(
                Message.obtain(gpuMonitor.glHost.glHandler, 6, glFence)
            )
            this.fenced = !this.fenced
        }
    }

    override fun onAttach(glHost: GlHost) {
        enabledDoubleFence()
    }

    override fun onDestroy() {
        enabledDoubleFence()
        val gpuMonitor = this.gpuMonitor
        if (gpuMonitor != null) {
            // Undoes the registration made in setGpuMonitor.
            gpuMonitor.glHost.removeElement(this.outputSet)
        }
    }

    override fun onDetach() {
        this.fence.onDetach()
        val frameBuffer = enabledDoubleFence()
        if (frameBuffer != null) {
            frameBuffer.onDetach()
        }
        // Mirrors initGl by taking the surface output back out of the set.
        this.outputSet.removeOutput(this.glSurfaceOutput)
    }

    override fun renderFrame(glFrame: GlFrame): Boolean {
        val viewport = glFrame.viewport
        if (viewport != null) {
            // Both buffers are resized to the viewport so whichever one selectBuffer picks next
            // matches it; with no viewport, the previous size stays.
            this.fence.setSize(viewport.width, viewport.height, 0)
            val frameBuffer = enabledDoubleFence()
            if (frameBuffer != null) {
                frameBuffer.setSize(viewport.width, viewport.height, 0)
            }
        }
        return selectBuffer.renderFrame(glFrame)
    }
}
