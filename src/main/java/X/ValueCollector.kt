package X

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** Puts each visited primitive's text into [map] under its path. */
class ValueCollector(private val map: MutableMap<String, String>) : (String, JsonElement) -> Unit {
  override fun invoke(path: String, element: JsonElement) {
    map[path] = (element as JsonPrimitive).content
  }
}
