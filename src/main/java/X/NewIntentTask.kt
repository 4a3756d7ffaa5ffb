package X

import android.content.Intent

import com.lorletix.twilight.brirenex.activity.XOCMainActivity

import kotlinx.coroutines.CoroutineScope

/** A new notification intent's dispatch once React is ready. */
class NewIntentTask(
    private val activity: XOCMainActivity,
    private val intent: Intent,
    private val notificationRawData: String?,
    private val initial: Any?,
    private val kind: Int,
    private val isDeeplinkNotification: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reactContext = XOCMainActivity.awaitReactContext(activity)
        XOCMainActivity.dispatchNotificationIntent(intent, reactContext, activity, notificationRawData, isDeeplinkNotification)
    }
}
