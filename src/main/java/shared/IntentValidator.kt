package shared

import android.app.Activity
import android.content.Intent

/** Checks that the screen was started with an intent aimed at the app itself. */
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
