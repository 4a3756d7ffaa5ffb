package X

import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

/** A direct event of an avatar viewer view for JS. */
class AvatarViewerEvent(surfaceId: Int, viewId: Int, private val name: String, private val payload: WritableMap) :
    Event<AvatarViewerEvent>(surfaceId, viewId) {
  override fun getEventName(): String = name

  override fun dispatch(rctEventEmitter: RCTEventEmitter) {
    rctEventEmitter.receiveEvent(viewTag, name, payload)
  }
}
