package shared

import org.json.JSONObject

object JsonPayloads {
  @JvmStatic
  fun of(key: String, value: String): String = JSONObject().put(key, value).toString()
}
