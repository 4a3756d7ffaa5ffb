package shared

import android.content.Intent

object LaunchParamsParser {
  /** The string extras of the launching intent; the orientation comes from extra_screen_orientation. */
  @JvmStatic
  fun fromIntent(intent: Intent): LaunchParams {
    val extras = LinkedHashMap<String, String>()
    intent.extras?.let { bundle ->
      for (key in bundle.keySet()) {
        val value = bundle.get(key)
        if (value is String) {
          extras[key] = value
        }
      }
    }
    return LaunchParams(intent.getStringExtra("extra_screen_orientation"), extras)
  }
}
