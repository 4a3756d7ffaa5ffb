package X

import android.content.Context
import android.content.Intent

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

import org.json.JSONObject
import org.json.JSONTokener

object Util {
  /** Parses a JSON object; other JSON values or bad text throw JSONException. */
  @JvmStatic
  fun parseJson(json: String): JSONObject {
    val value = JSONTokener(json).nextValue()
    return value as? JSONObject ?: throw org.json.JSONException("not a JSON object: $json")
  }

  @JvmStatic fun createJsonObject(): JSONObject = JSONObject()

  @JvmStatic fun <K, V> emptyMap(): Map<K, V> = kotlin.collections.emptyMap()

  @JvmStatic fun intentFor(context: Context, cls: Class<*>): Intent = Intent(context, cls)

  @JvmStatic fun createException(message: String): Exception = Exception(message)

  @JvmStatic fun createWritableMap(): WritableMap = Arguments.createMap()
}
