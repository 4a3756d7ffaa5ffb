package X

import android.content.Context
import android.content.Intent
import com.facebook.react.bridge.Callback
import java.lang.ref.WeakReference
import java.util.LinkedList
import org.json.JSONObject

object CollectionUtils {
  @JvmStatic fun newIntent(action: String): Intent = Intent(action)

  @JvmStatic fun createIntent(context: Context, cls: Class<*>): Intent = Intent(context, cls)

  @JvmStatic fun <K, V> newHashMap(): HashMap<K, V> = HashMap()

  @JvmStatic fun <K, V> newMap(): MutableMap<K, V> = HashMap()

  @JvmStatic fun <K, V> newConcurrentHashMap(): java.util.concurrent.ConcurrentHashMap<K, V> = java.util.concurrent.ConcurrentHashMap()

  @JvmStatic fun <T> newHashSet(): HashSet<T> = HashSet()

  @JvmStatic fun <T> newLinkedList(): LinkedList<T> = LinkedList()

  @JvmStatic fun <T> newArrayList(): ArrayList<T> = ArrayList()

  @JvmStatic fun newEmptyArray(): Array<Any?> = arrayOf()

  @JvmStatic fun toLong(value: Any?): Long = (value as Number).toLong()

  @JvmStatic fun toInt(value: Any?): Int = (value as Number).toInt()

  @JvmStatic fun toBoolean(value: Any?): Boolean = value as Boolean

  @JvmStatic fun parseIdAt(index: Int, parts: Array<String>): Int = parts[index].toInt()

  @JvmStatic fun keyString(entry: Map.Entry<String, *>): String = entry.key

  @JvmStatic fun <K, V> putValue(value: V, map: MutableMap<K, V>, key: K) {
    map[key] = value
  }

  @JvmStatic fun parseJsonObject(json: String): JSONObject = JSONObject(json)

  @JvmStatic fun invokeCallback(callback: Callback, vararg args: Any?) {
    callback.invoke(*args)
  }

  @JvmStatic fun <T> weakRef(value: T): WeakReference<T> = WeakReference(value)

  @JvmStatic fun newException(message: String): NullPointerException = NullPointerException(message)

  @JvmStatic fun newUnsupported(): UnsupportedOperationException = UnsupportedOperationException()
}
