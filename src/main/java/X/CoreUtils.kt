package X

import androidx.activity.result.contract.ActivityResultContracts
import com.facebook.inject.ApplicationScope
import com.facebook.react.bridge.Promise
import com.facebook.secure.context.IntentLauncher
import com.facebook.secure.context.SecureContextHelper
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

  /** The launcher for intents meant for the apps of this app's family. */
  @JvmStatic fun getFamilyLauncher(): IntentLauncher = SecureContextHelper.getInstance().familyLauncher

  /** The contract that starts an activity for its result. */
  @JvmStatic fun createContract(): ActivityResultContracts.StartActivityForResult = ActivityResultContracts.StartActivityForResult()
}
