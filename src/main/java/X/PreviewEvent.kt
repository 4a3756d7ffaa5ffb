package X

import com.facebook.react.bridge.WritableMap

/** An event of the editor preview for JS: its direct-event name and payload. */
class PreviewEvent(val name: String, val payload: WritableMap)
