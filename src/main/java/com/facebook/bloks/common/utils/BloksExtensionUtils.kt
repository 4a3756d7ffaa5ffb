package com.facebook.bloks.common.utils

import com.facebook.crudolib.params.ParamsCollectionArray
import com.facebook.crudolib.params.ParamsCollectionMap
import org.json.JSONObject

object BloksExtensionUtils {
  /** The script's map as a JSON object; nested maps and lists become nested JSON. */
  @JvmStatic
  fun convertToJSONObject(params: Map<*, *>): JSONObject {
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
        is Map<*, *> -> convertToJSONObject(value).toString()
        is Collection<*> -> org.json.JSONArray(value.map { JSONObject.wrap(it) }).toString()
        else -> value.toString()
      }

  /** Puts the script value under its key; nested maps and lists become nested params. */
  @JvmStatic
  fun putParameter(key: Any?, value: Any?, params: ParamsCollectionMap) {
    when (value) {
      is Map<*, *> -> {
        val map = params.addMap(key.toString())
        for ((k, v) in value) {
          putParameter(k, v, map)
        }
      }
      is Collection<*> -> addAll(value, params.addArray(key.toString()))
      else -> params.put(key.toString(), value)
    }
  }

  private fun addAll(values: Collection<*>, array: ParamsCollectionArray) {
    for (value in values) {
      when (value) {
        is Map<*, *> -> {
          val map = array.addMap()
          for ((k, v) in value) {
            putParameter(k, v, map)
          }
        }
        is Collection<*> -> addAll(value, array.addArray())
        else -> array.add(value)
      }
    }
  }
}
