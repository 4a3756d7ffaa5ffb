package com.facebook.rtc.audiolite.audiohandler

import com.facebook.debug.log.BLog

/** Audio Lite's logging through BLog; msg is a format filled from args. */
public object BLogLoggingDelegate : LoggingDelegate {
  override fun log(tag: String, msg: String, vararg args: Any?) {
    BLog.info(tag, msg, *args)
  }

  override fun logWarning(tag: String, msg: String, vararg args: Any?) {
    BLog.w(tag, msg, *args)
  }

  override fun logWithException(tag: String, exception: Throwable, msg: String, vararg args: Any?) {
    BLog.e(tag, exception, msg, *args)
  }
}
