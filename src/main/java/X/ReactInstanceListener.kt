package X

import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.Arguments
import com.lorletix.twilight.brirenex.activity.XOCMainActivity

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

/**
 * Waits for the React context once, then removes itself: it either resumes the main screen's wait
 * for the context or sends a push notification that came before the context to JS.
 */
class ReactInstanceListener private constructor(
    private val activity: XOCMainActivity?,
    private val continuation: CancellableContinuation<ReactBridgeContext>?,
    private val application: ReactHostProvider?,
    private val notificationJson: String?,
) : ReactInstanceEventListener {
    constructor(activity: XOCMainActivity, continuation: CancellableContinuation<ReactBridgeContext>) :
        this(activity, continuation, null, null)

    constructor(application: ReactHostProvider, notificationJson: String) :
        this(null, null, application, notificationJson)

    override fun onReactContextInitialized(context: ReactBridgeContext) {
        if (activity != null && continuation != null) {
            activity.fbReactDelegate.reactInstanceManager.removeReactInstanceEventListener(this)
            if (continuation.isActive) {
                continuation.resume(context)
            }
            return
        }
        application?.getReactHost()?.removeReactInstanceEventListener(this)
        val dataMap = Arguments.createMap()
        dataMap.putString("notificationJson", notificationJson)
        context.emitDeviceEvent("notificationReceived", dataMap)
    }
}
