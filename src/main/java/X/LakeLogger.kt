package X

import android.util.Log

/** Lake's tagged log lines. */
object LakeLogger {
  @JvmStatic
  fun logWarning(tag: String, message: String) {
    Log.w(tag, message)
  }
}
