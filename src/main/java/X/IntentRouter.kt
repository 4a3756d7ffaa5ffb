package X

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.facebook.secure.context.IntentLaunchingPlugin
import com.facebook.secure.context.IntentLaunchingPluginHolder

/**
 * Lets an activity show the intent it was started with, unless a registered launching plugin
 * routes that intent to another screen; then that screen is started instead.
 */
class IntentRouter private constructor() {
  fun route(activity: Activity, context: Context, intent: Intent?): Boolean {
    if (intent == null) {
      return true
    }
    val plugin: IntentLaunchingPlugin =
        synchronized(IntentLaunchingPluginHolder.plugins) {
          IntentLaunchingPluginHolder.plugins.firstOrNull { it.canHandle(intent) }
        } ?: return true
    val routed = plugin.transformIntent(intent, context) ?: return true
    if (routed === intent || routed.component == activity.componentName) {
      return true
    }
    context.startActivity(routed)
    return false
  }

  companion object {
    private val instance = IntentRouter()

    @JvmStatic fun get(): IntentRouter = instance
  }
}
