package X

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.lorletix.twilight.views.video.ReactVideoPlayerState
import com.lorletix.twilight.views.video.ReactVideoPlayerStateConversions
import com.lorletix.twilight.views.video.TwilightVideoPlayer

/** Sends a video view's state, progress and size to JS as its onStateChange, onProgress and onVideoSizeDetected events. */
class StateChangeListener(private val view: TwilightVideoPlayer) : TwilightVideoPlayer.PlayerStateChangedListener {
  override fun onStateChanged(state: ReactVideoPlayerState) {
    emit("topStateChange", Arguments.createMap().apply { putString("state", ReactVideoPlayerStateConversions.toStateString(state)) })
  }

  override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int) {
    emit("topVideoSizeDetected", Arguments.createMap().apply {
      putInt("width", videoWidth)
      putInt("height", videoHeight)
    })
  }

  override fun onProgress(positionSeconds: Int, durationSeconds: Int) {
    emit("topProgress", Arguments.createMap().apply {
      putInt("currentTime", positionSeconds)
      putInt("duration", durationSeconds)
    })
  }

  private fun emit(eventName: String, event: WritableMap) {
    (view.context as ReactContext).getJSModule(RCTEventEmitter::class.java).receiveEvent(view.id, eventName, event)
  }
}
