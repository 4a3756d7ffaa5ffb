package X

import org.json.JSONException
import org.json.JSONObject

/**
 * Suppresses a push that was already handled: one whose params.PushNotifID was seen before in this
 * process. A push without that id is never suppressed.
 */
class NotificationFilter {
  private val seen = object : LinkedHashMap<String, Boolean>() {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Boolean>): Boolean = size > 100
  }

  @Synchronized
  fun isSuppressed(notificationJson: String): Boolean {
    val id =
        try {
          JSONObject(notificationJson).optJSONObject("params")?.let { JsonUtils.readString(it, "PushNotifID") } ?: ""
        } catch (e: JSONException) {
          ""
        }
    if (id.isEmpty()) {
      return false
    }
    return seen.put(id, true) != null
  }

  companion object {
    @JvmStatic fun create(): NotificationFilter = NotificationFilter()
  }
}
