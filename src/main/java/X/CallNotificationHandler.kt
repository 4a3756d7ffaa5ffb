package X

import android.content.Context
import android.content.Intent

import com.lorletix.twilight.brirenex.activity.XOCMainActivity

/**
 * Hands the action a call notification was tapped or answered with to the main screen, which
 * passes it to the JS side.
 */
class CallNotificationHandler {
  fun handle(intent: Intent, context: Context) {
    val action = intent.getStringExtra(EXTRA_ACTION)
    if (action == null || action.isEmpty()) {
      return
    }
    val launch = Intent(context, XOCMainActivity::class.java)
    launch.putExtras(intent)
    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    context.startActivity(launch)
  }

  companion object {
    const val EXTRA_ACTION = "com.lorletix.twilight.modules.calling.platformsdk.notification.CallAction.Action"

    @JvmStatic fun create(): CallNotificationHandler = CallNotificationHandler()
  }
}
