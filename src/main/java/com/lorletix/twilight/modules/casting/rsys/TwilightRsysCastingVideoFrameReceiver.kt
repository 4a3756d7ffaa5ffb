package com.lorletix.twilight.modules.casting.rsys

import X.Logger

import com.facebook.proguard.annotations.DoNotStripAny

import org.webrtc.VideoFrame
import org.webrtc.VideoSink

/**
 * A class that handles video frame reception and rendering for casting sessions.
 *
 * Receives video frames via [onGetVideoFrame] and forwards them to an [org.webrtc.VideoSink]
 * for display.
 *
 * @property castingVideoRenderer The [org.webrtc.VideoSink] that handles the actual video rendering.
 *                               Set this to receive and display video frames.
 */
@DoNotStripAny
class TwilightRsysCastingVideoFrameReceiver {

  companion object {
    const val TAG = "TwilightRsysCastingVideoFrameReceiver"
  }

  var castingVideoRenderer: VideoSink? = null

  /**
   * Called to forward the incoming video frame to [castingVideoRenderer].
   */
  fun onGetVideoFrame(frame: Any?) {
    // Null or non-VideoFrame input is ignored without logging.
    if (frame == null || frame !is VideoFrame) {
      return
    }

    try {
      // With no renderer set, frames are dropped.
      castingVideoRenderer?.onFrame(frame)
    } catch (e: Exception) {
      // Renderer errors are logged and not passed back to the caller.
      Logger.error(TAG, "Error in video processing ", e)
    }
  }
}
