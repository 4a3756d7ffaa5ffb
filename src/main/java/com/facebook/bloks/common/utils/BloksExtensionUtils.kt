package com.facebook.bloks.common.utils

import org.json.JSONObject

object BloksExtensionUtils {
  /** The script's map as a JSON object; nested maps and lists become nested JSON. */
  @JvmStatic
  fun b(params: Map<*, *>): JSONObject {
    val json = JSONObject()
    for ((key, value) in params) {
      json.put(key.toString(), JSONObject.wrap(value))
    }
    return json
  }

  /** Keys and values as strings, in a map that can go into a Bundle; null values stay null. */
  @JvmStatic
  fun convertToStringMap(params: Map<*, *>): HashMap<String, String?> {
    val result = HashMap<String, String?>()
    for ((key, value) in params) {
      result[key.toString()] = value?.let { stringify(it) }
    }
    return result
  }

  /** Strings as they are, maps and lists as JSON text, anything else through toString. */
  @JvmStatic
  fun stringify(value: Any?): String =
      when (value) {
        null -> "null"
        is String -> value
        is Map<*, *> -> b(value).toString()
        is Collection<*> -> org.json.JSONArray(value.map { JSONObject.wrap(it) }).toString()
        else -> value.toString()
      }
}
