/*
 * Coordinates video recording through the camera service. A start request is validated, then the
 * state moves to STARTED and the callback is stored under a lock before the service is asked to
 * record. Explicit stops, preview disconnects and onStop all go through stopRecording2, which asks
 * the service to stop. The service's asynchronous success and error callbacks take the same lock
 * and act only while the state is still STARTED, so results arriving after another path has ended
 * the recording are dropped. onStart must run first, since it sets cameraService from the
 * PreviewController.
 */
package com.facebook.cameracore.litecamera.optic.internal

import android.annotation.SuppressLint
import com.facebook.cameracore.litecamera.BaseComponent
import com.facebook.cameracore.litecamera.VideoRecordingCallback
import com.facebook.cameracore.litecamera.internal.ListenerCallbackUtil
import com.facebook.cameracore.litecamera.optic.OnPreviewDisconnectListener
import com.facebook.cameracore.litecamera.optic.PreviewController
import com.facebook.cameracore.litecamera.optic.convertutil.OpticConvertUtil
import com.facebook.cameracore.litecamera.videocapture.VideoCaptureCoordinator
import com.facebook.infer.annotation.Initializer
import com.facebook.infer.annotation.Nullsafe
import com.facebook.onecamera.components.ComponentHost
import com.facebook.onecamera.components.logging.FbCameraLogger
import com.facebook.onecamera.components.surfacepipe.SurfacePipeComponent
import com.facebook.optic.CameraService
import com.facebook.optic.SimpleCallback
import com.facebook.optic.collections.CopyOnWriteSet
import com.facebook.optic.features.Settings
import com.facebook.optic.features.SettingsModifications
import com.facebook.optic.video.VideoCaptureResult
import com.facebook.optic.video.VideoRecorder
import java.io.File
import java.util.concurrent.CountDownLatch

@SuppressLint(value = ["VolatileSuggestAtomic"])
@Nullsafe(Nullsafe.Mode.LOCAL)
open class OpticVideoCaptureCoordinator(host: ComponentHost) : BaseComponent(host), VideoCaptureCoordinator {
    /**
     * Set in onStart; release, startRecording and stopRecording2 throw
     * UninitializedPropertyAccessException if called earlier.
     */
    private lateinit var cameraService: CameraService

    /**
     * Guards captureState, recordingCallback and foregrounded across caller threads and camera
     * service callbacks.
     */
    private val lock: Any = Any()

    internal val listeners = CopyOnWriteSet<Any>()

    @Volatile
    internal var captureState: VideoCaptureState = VideoCaptureState.STOPPED

    /**
     * Every path that ends a recording reads this and nulls it before dispatching, so one
     * recording gets at most one stopped or error event.
     */
    @Volatile
    internal var recordingCallback: VideoRecordingCallback? = null

    @Volatile
    private var foregrounded: Boolean = false

    @Initializer
    override fun onStart() {
        val previewController = getComponent<PreviewController>(PreviewController.KEY)
        cameraService = previewController.cameraService
        previewController.addPreviewDisconnectListener(previewDisconnectListener)
    }

    override fun onPause() {
        synchronized(lock) { foregrounded = false }
    }

    override fun onStop() {
        synchronized(lock) {
            foregrounded = false
            // If the stop request's callback arrives after this block, it finds STOPPED and
            // returns early, so the caller receives the backgrounding error rather than a stopped
            // result.
            if (captureState == VideoCaptureState.STARTED) {
                stopRecording2()
                captureState = VideoCaptureState.STOPPED
                notifyRecordingStopped()
                val callback = this.recordingCallback
                recordingCallback = null
                if (callback != null) {
                    ListenerCallbackUtil.dispatchVideoError(callback, RuntimeException("Camera is backgrounded during recording"))
                }
            }
        }
    }

    override fun stopRecording() {
        stopRecording2()
    }

    override fun release() {
        // Clears the recording hint; success and failure are both ignored.
        val modifications = SettingsModifications.Builder()
            .set(Settings.RECORDING_HINT, false)
            .build()
        cameraService.modifySettings(
            modifications,
            object : SimpleCallback() {
                override fun onSuccess(result: Any?) {}

                override fun onError(exception: Exception?) {}
            }
        )
    }

    override fun setVideoRecorder(newVideoRecorder: VideoRecorder?) {
        // Forwards the recorder, which may be null, to the surface pipe component.
        getComponent<SurfacePipeComponent>(SurfacePipeComponent.surfacePipeKey).setVideoRecorder(newVideoRecorder)
    }

    private fun stopRecording2() {
        var releaseLatchOnStop: Boolean
        val latch = CountDownLatch(1)

        synchronized(lock) {
            // A no-op unless recording; the state itself changes only inside the stop callbacks.
            if (captureState != VideoCaptureState.STARTED) {
                return
            }
            releaseLatchOnStop = false
            cameraService.stopVideoRecording(false, object : SimpleCallback() {
                override fun onSuccess(result: Any?) {
                    // A null or non-VideoCaptureResult result throws ClassCastException here.
                    result as VideoCaptureResult
                    synchronized(lock) {
                        // onStop or an earlier error may already have ended this recording.
                        if (captureState != VideoCaptureState.STARTED) {
                            return
                        }
                        captureState = VideoCaptureState.STOPPED
                        val items = listeners.items
                        for (i in 0 until items.size) {
                            items[i]
                        }
                        val callback = recordingCallback
                        recordingCallback = null
                        callback?.let {
                            ListenerCallbackUtil.dispatchVideoStopped(
                                it,
                                OpticConvertUtil.convertVideoCaptureResult(result)
                            )
                        }
                    }
                    if (releaseLatchOnStop) {
                        latch.countDown()
                    }
                }

                override fun onError(exception: Exception?) {
                    synchronized(lock) {
                        if (captureState != VideoCaptureState.STARTED) {
                            return
                        }
                        captureState = VideoCaptureState.STOPPED
                        notifyRecordingStopped()
                        val callback = recordingCallback
                        recordingCallback = null
                        if (callback != null) {
                            ListenerCallbackUtil.dispatchVideoError(callback, exception)
                        }
                    }
                    if (releaseLatchOnStop) {
                        latch.countDown()
                    }
                }
            })
        }
    }

    private fun notifyRecordingStarted() {
        val items = listeners.items
        for (i in 0 until items.size) {
            items[i]
        }
    }

    private fun notifyRecordingStopped() {
        val items = listeners.items
        for (i in 0 until items.size) {
            items[i]
        }
    }

    enum class VideoCaptureState {
        STOPPED,
        STARTED
    }

    /**
     * outputFile is required and outputFileDescriptor may be null. Other rejections, such as a
     * paused camera or a recording already in progress, go to the callback as errors instead of
     * being thrown.
     */
    override fun startRecording(outputFile: File?, outputFileDescriptor: File?, callback: VideoRecordingCallback) {
        if (outputFile == null) {
            throw RuntimeException("Both outputFile and outputFileDescriptor cannot be null, one must contain a valid value")
        }
        if (cameraService.isPaused()) {
            ListenerCallbackUtil.dispatchVideoError(
                callback,
                IllegalStateException("Cannot start video recording while camera is paused.")
            )
            return
        }
        synchronized(lock) {
            // A second start is rejected, and the first recording's stored callback is left as is.
            if (captureState == VideoCaptureState.STARTED) {
                ListenerCallbackUtil.dispatchVideoError(
                    callback,
                    IllegalStateException("Cannot start video recording. Another recording already in progress")
                )
                return
            }
            val fbCameraLogger = getCoreComponent<FbCameraLogger>(FbCameraLogger.KEY)

            // Success reports that the recording started. An error ends it and clears the callback.
            val stopCallback = object : SimpleCallback() {
                // The same STARTED guard drops a start result that arrives after the recording was
                // already stopped.
                override fun onSuccess(result: Any?) {
                    result as VideoCaptureResult
                    synchronized(lock) {
                        if (captureState != VideoCaptureState.STARTED) {
                            return
                        }
                        recordingCallback?.let {
                            ListenerCallbackUtil.dispatchVideoStarted(it, OpticConvertUtil.convertVideoCaptureResult(result))
                        }
                    }
                }

                override fun onError(exception: Exception?) {
                    synchronized(lock) {
                        if (captureState != VideoCaptureState.STARTED) {
                            return
                        }
                        captureState = VideoCaptureState.STOPPED
                        notifyRecordingStopped()
                        val currentRecordingCallback = this@OpticVideoCaptureCoordinator.recordingCallback
                        recordingCallback = null
                        if (currentRecordingCallback != null) {
                            ListenerCallbackUtil.dispatchVideoError(currentRecordingCallback, exception)
                        }
                    }
                }
            }

            // State and callback are set before startVideoRecording, because its callbacks discard
            // everything unless the state is STARTED.
            captureState = VideoCaptureState.STARTED
            recordingCallback = callback

            notifyRecordingStarted()

            // outputFile is already known to be non-null here, so the call always runs.
            outputFile?.let { cameraService.startVideoRecording(it, outputFileDescriptor, stopCallback) }
        }
    }

    private val previewDisconnectListener = object : OnPreviewDisconnectListener {
        override fun onPreviewDisconnected() {
            // stopRecording2 takes the same lock again, which is allowed because Java monitors are
            // reentrant.
            synchronized(lock) {
                if (captureState == VideoCaptureState.STARTED) {
                    stopRecording2()
                }
            }
        }
    }

    companion object {
        private const val TAG = "OpticVideoCaptureCoordinator"
    }
}
