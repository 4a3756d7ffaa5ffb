package X

import com.facebook.inject.ApplicationScope
import com.facebook.react.bridge.Promise
import org.json.JSONObject

object CoreUtils {
  @JvmStatic fun parseJson(json: String): Any = JSONObject(json)

  @JvmStatic
  fun resolveBoolean(value: Boolean, promise: Promise) {
    promise.resolve(value)
  }

  @JvmStatic fun isNegative(value: Int): Boolean = value < 0

  @JvmStatic fun boxLong(value: Long): Long? = value

  @JvmStatic fun <K, V> entryIterator(map: Map<K, V>): Iterator<Map.Entry<K, V>> = map.entries.iterator()

  @JvmStatic fun <V> newMap(): MutableMap<String, V> = HashMap()

  /** The service bound to that id in the application scope. */
  @JvmStatic fun getService(id: Int): Any? = ApplicationScope.getInstance<Any>(id)
}
