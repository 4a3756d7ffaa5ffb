package X

import android.content.Context

import com.facebook.debug.log.BLog
import com.facebook.quicklog.QuickEvent
import com.facebook.quicklog.QuickEventListener
import com.facebook.quicklog.QuickPerformanceLoggerImpl
import com.facebook.quicklog.QuickPerformanceLoggerProvider

import java.io.File
import java.io.IOException

import org.json.JSONObject

/**
 * Starts and stops logging the app's perf markers to a file: while on, each marker that ends is
 * appended as one JSON line to qpl_events.jsonl in the app's files dir.
 */
class QPLFileLogManager private constructor() : QuickEventListener {

  fun enable() {
    val qpl = QuickPerformanceLoggerProvider.getQPLInstance() as? QuickPerformanceLoggerImpl
    if (qpl == null) {
      BLog.warn(TAG, "No perf logger is set up, nothing to log to a file")
      return
    }
    qpl.addListener(this)
  }

  fun disable() {
    (QuickPerformanceLoggerProvider.getQPLInstance() as? QuickPerformanceLoggerImpl)?.removeListener(this)
  }

  override fun onMarkerStart(quickEvent: QuickEvent) {}

  override fun onMarkerStop(quickEvent: QuickEvent) {
    val context = appContext ?: return
    val annotations = JSONObject()
    val keysAndValues = quickEvent.annotations
    for (i in 0 until keysAndValues.size - 1 step 2) {
      annotations.put(keysAndValues[i], keysAndValues[i + 1])
    }
    val line =
        JSONObject()
            .put("marker_id", quickEvent.markerId)
            .put("instance_key", quickEvent.markerInstanceKey)
            .put("action_id", quickEvent.actionId.toInt())
            .put("timestamp", quickEvent.timestamp)
            .put("duration_ns", quickEvent.durationNs)
            .put("annotations", annotations)
    try {
      synchronized(this) { File(context.filesDir, FILE_NAME).appendText(line.toString() + "\n") }
    } catch (e: IOException) {
      BLog.error(TAG, "Failed to write a marker to the QPL log file", e)
    }
  }

  companion object {
    private const val TAG = "QPLFileLogManager"
    private const val FILE_NAME = "qpl_events.jsonl"

    /** The context whose files dir holds the log; set before the manager is enabled. */
    @Volatile var appContext: Context? = null

    private val instance = QPLFileLogManager()

    fun getInstance(): QPLFileLogManager = instance
  }
}
