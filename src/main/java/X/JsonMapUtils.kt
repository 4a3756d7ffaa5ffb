package X

import org.json.JSONObject

object JsonMapUtils {
  /** Puts the iterator's next entry into the JSON object, its key as a string. */
  @JvmStatic
  fun putNext(entries: Iterator<Map.Entry<*, *>>, json: JSONObject) {
    val entry = entries.next()
    json.put(entry.key.toString(), entry.value)
  }
}
