package X

import android.content.Context

import org.json.JSONException
import org.json.JSONObject

/** Hands a push JSON to the handlers registered for its type. */
class NotificationDispatcher {
  fun interface Handler {
    fun handle(context: Context, notificationJson: String)
  }

  private val handlers = HashMap<String, MutableList<Handler>>()

  @Synchronized
  fun register(type: String, handler: Handler) {
    handlers.getOrPut(type) { ArrayList() }.add(handler)
  }

  fun dispatch(context: Context, notificationJson: String) {
    val type =
        try {
          JSONObject(notificationJson).optString("type")
        } catch (e: JSONException) {
          return
        }
    val targets = synchronized(this) { handlers[type]?.toList() } ?: return
    for (handler in targets) {
      handler.handle(context, notificationJson)
    }
  }

  companion object {
    @JvmStatic fun create(): NotificationDispatcher = NotificationDispatcher()
  }
}
