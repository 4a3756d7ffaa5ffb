package X

import android.content.Intent

import com.facebook.react.ReactInstanceEventListener
import com.lorletix.twilight.brirenex.activity.XOCMainActivity

/** Dispatches a notification intent once the React context exists, then removes itself. */
class PendingIntentHandler(
    private val intent: Intent,
    private val activity: XOCMainActivity,
    private val notificationRawData: String?,
    private val isDeeplinkNotification: Boolean,
) : ReactInstanceEventListener {
    override fun onReactContextInitialized(context: ReactBridgeContext) {
        activity.fbReactDelegate.reactInstanceManager.removeReactInstanceEventListener(this)
        XOCMainActivity.dispatchNotificationIntent(intent, context, activity, notificationRawData, isDeeplinkNotification)
    }
}
