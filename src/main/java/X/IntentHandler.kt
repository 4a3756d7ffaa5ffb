package X

import android.content.Intent

import com.facebook.react.bridge.Arguments

/**
 * Hands the screen's intent to JS: with a React context, a deep link goes out as the "url" event
 * (JS Linking); without one, JS reads the launch intent's URL itself.
 */
class IntentHandler {
    fun handle(intent: Intent, reactContext: ReactBridgeContext?) {
        val uri = intent.dataString ?: return
        if (reactContext == null) {
            return
        }
        val event = Arguments.createMap()
        event.putString("url", uri)
        reactContext.emitDeviceEvent("url", event)
    }
}
