package X

import org.json.JSONObject

object JsonUtils {
    /** The string under name, or "" when the object has none. */
    @JvmStatic
    fun readString(json: JSONObject, name: String): String = if (json.isNull(name)) "" else json.optString(name, "")
}
