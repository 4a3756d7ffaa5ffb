package shared

import android.os.Build
import com.facebook.inject.FbInjector

object CommonHelpers {
  @JvmStatic
  fun platformString(): String = "Android " + Build.VERSION.RELEASE + " (" + Build.MODEL + ")"

  @JvmStatic
  fun putBoolean(key: String, values: MutableMap<String, Any?>, value: Boolean) {
    values[key] = value
  }

  /** The service with this id. */
  @JvmStatic
  fun getInstance(id: Int): Any = ServiceIds.create(id)
}
