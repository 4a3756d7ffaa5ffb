package X

import android.util.Log

/** The app's log: tagged messages to the platform log. */
object Logger {
    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    @JvmStatic
    fun warn(tag: String, format: String, vararg args: Any?) {
        warnFormat(tag, format, *args)
    }

    @JvmStatic
    fun warnFormat(tag: String, format: String, vararg args: Any?) {
        Log.w(tag, String.format(java.util.Locale.US, format, *args))
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun logException(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun logFormatted(tag: String, format: String, vararg args: Any?) {
        Log.e(tag, String.format(java.util.Locale.US, format, *args))
    }

    @JvmStatic
    fun log(tag: String, format: String, vararg args: Any?) {
        Log.i(tag, String.format(java.util.Locale.US, format, *args))
    }
}
