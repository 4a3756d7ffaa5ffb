package X

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** Appends each visited primitive to [list] as "path:value". */
class ListAppender<T>(private val list: MutableList<String>) : (String, JsonElement) -> Unit {
  override fun invoke(path: String, element: JsonElement) {
    list.add(path + ":" + (element as JsonPrimitive).content)
  }
}
