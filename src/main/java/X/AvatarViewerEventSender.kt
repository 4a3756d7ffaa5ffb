package X

import com.facebook.react.bridge.Arguments
import com.facebook.react.uimanager.events.EventDispatcher

/** Sends an avatar viewer's events, each under the view's surface and id; with no dispatcher none go. */
class AvatarViewerEventSender(
    private val dispatcher: EventDispatcher?,
    private val surfaceId: Int,
    private val viewId: Int,
) {
  fun send(eventName: String, eventType: Int, viewPortInsets: String) {
    val payload = Arguments.createMap()
    payload.putInt("eventType", eventType)
    payload.putString("viewPortInsets", viewPortInsets)
    dispatcher?.dispatchEvent(AvatarViewerEvent(surfaceId, viewId, eventName, payload))
  }
}
