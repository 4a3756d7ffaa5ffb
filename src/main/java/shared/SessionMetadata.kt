package shared

import java.util.concurrent.ConcurrentHashMap

/** What the app knows of the game session, for reports. */
class SessionMetadata {
  @JvmField val values: MutableMap<String, Any?> = ConcurrentHashMap()

  fun addAll(entries: Map<String, Any?>) {
    entries.forEach { (key, value) -> if (value != null) values[key] = value else values.remove(key) }
  }
}
