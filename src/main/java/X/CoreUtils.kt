package X

import com.facebook.react.bridge.Promise
import org.json.JSONObject

object CoreUtils {
  @JvmStatic fun parseJson(json: String): Any = JSONObject(json)

  @JvmStatic
  fun resolveBoolean(value: Boolean, promise: Promise) {
    promise.resolve(value)
  }
}
