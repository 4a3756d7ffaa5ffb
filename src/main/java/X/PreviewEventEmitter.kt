package X

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.events.RCTEventEmitter

/** Sends a preview's events to JS as direct events of its view. */
class PreviewEventEmitter(
    private val reactContext: ReactApplicationContext,
    val surfaceId: Int,
    val viewId: Int,
) {
  fun emit(event: PreviewEvent) {
    reactContext.getJSModule(RCTEventEmitter::class.java).receiveEvent(viewId, event.name, event.payload)
  }
}
