package shared

import android.util.Log

object HsrLog {
  @JvmStatic
  fun info(tag: String, message: String) {
    Log.i(tag, message)
  }

  @JvmStatic
  fun warn(tag: String, message: String) {
    Log.w(tag, message)
  }

  @JvmStatic
  fun error(tag: String, message: String, throwable: Throwable?) {
    Log.e(tag, message, throwable)
  }

  @JvmStatic
  fun logException(tag: String, message: String, throwable: Throwable) {
    Log.e(tag, message, throwable)
  }
}
