package com.lorletix.twilight.bugreporting

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.ReactApplicationContext
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Collects what the JavaScript side reports (extraData, replaced wholesale; extras, merged) and
 * starts the report: a send intent that carries the collected data as text. With no data yet, it
 * waits up to three seconds for setExtraData.
 */
class TwilightBugReporting {
  @Volatile var extraData: Map<String, String?>? = null
  val extras: MutableMap<String, String?> = java.util.Collections.synchronizedMap(LinkedHashMap())
  @Volatile var latch: CountDownLatch? = null

  fun launch(activity: FragmentActivity, reactContext: ReactApplicationContext) {
    if (extraData != null) {
      activity.startActivity(buildReportIntent(reactContext.packageName))
      return
    }
    val waiting = CountDownLatch(1)
    latch = waiting
    Thread {
      waiting.await(EXTRA_DATA_TIMEOUT_MS, TimeUnit.MILLISECONDS)
      latch = null
      Handler(Looper.getMainLooper()).post {
        if (!activity.isFinishing) activity.startActivity(buildReportIntent(reactContext.packageName))
      }
    }.start()
  }

  private fun buildReportIntent(packageName: String): Intent {
    val text = StringBuilder()
    text.append("package: ").append(packageName).append('\n')
    text.append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n')
    text.append("android: ").append(Build.VERSION.RELEASE).append('\n')
    extraData?.forEach { (key, value) -> text.append(key).append(": ").append(value).append('\n') }
    synchronized(extras) { LinkedHashMap(extras) }.forEach { (key, value) -> text.append(key).append(": ").append(value).append('\n') }
    val send = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, "Bug report")
        .putExtra(Intent.EXTRA_TEXT, text.toString())
    return Intent.createChooser(send, "Report a problem")
  }

  private companion object {
    const val EXTRA_DATA_TIMEOUT_MS = 3000L
  }
}
