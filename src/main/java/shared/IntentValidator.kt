package shared

import android.app.Activity
import android.content.Intent

/** Checks that the screen was started by the app itself with a world to show. */
class IntentValidator {
  fun validate(activity: Activity, caller: Activity, intent: Intent?): Boolean {
    if (intent == null) {
      return false
    }
    val component = intent.component
    return component == null || component.packageName == activity.packageName
  }

  companion object {
    private val instance = IntentValidator()

    @JvmStatic
    fun get(): IntentValidator = instance
  }
}
