/*
 * Installs a process-wide uncaught-exception handler that forwards each crash to the ACRA error
 * reporter, together with the performance-logger marker ids recorded in the current
 * crash-resilience session. init returns without doing anything when no reporter is available.
 * Otherwise it initializes the plugin first, because the handler later reads the plugin's session,
 * controller and session file. The new handler replaces the default handler and does not call the
 * previous one.
 */
package com.lorletix.twilight.crashresilience

import android.content.Context
import com.facebook.acra.ErrorReporter
import com.facebook.debug.log.BLog
import com.facebook.quicklog.resilience.generic.CrashResiliencePlugin
import com.facebook.quicklog.resilience.generic.QPLCollectorVisitor
import com.lorletix.twilight.errorreporter.TwilightErrorReporterInstance
import org.json.JSONArray

class CrashResilienceMetadataProvider private constructor() {

  companion object {
    @JvmStatic
    fun init(
        context: Context,
        crashResiliencePlugin: CrashResiliencePlugin
    ) {
      val acraReporter: ErrorReporter? = TwilightErrorReporterInstance.errorReporter
      if (acraReporter == null) {
        BLog.e("CrashResilienceMetadataProvider", "acra error reporter is not available")
        return
      }

      crashResiliencePlugin.init()
      Thread.setDefaultUncaughtExceptionHandler(
          object : Thread.UncaughtExceptionHandler {
            override fun uncaughtException(thread: Thread?, e: Throwable?) {
              BLog.e("CrashResilienceMetadataProvider", "Crash detected: $e, adding the qpl events metadata")
              val error: Throwable = e!!
              val job = requireNotNull(crashResiliencePlugin.session)
              // No events are collected once the plugin's job is done
              val qplEvents: List<Int> =
                  if (job.isDone()) {
                    emptyList()
                  } else {
                    val qplCollectorVisitor = QPLCollectorVisitor()
                    crashResiliencePlugin.controller.readSessionEvents(crashResiliencePlugin.sessionFile, qplCollectorVisitor)
                    // The visitor gathers marker ids while the session file is read; they are
                    // serialized as a JSON array string, so ids 7 and 9 are stored as "[7,9]"
                    // under qpl_events.
                    qplCollectorVisitor.markerIds.toList()
                  }
              val metadata: Map<String, String> =
                  mapOf(
                      "qpl_events" to
                          JSONArray(qplEvents.toTypedArray()).toString())
                      .toMutableMap()
              acraReporter.handleException(error, metadata)
            }
          })
    }
  }
}
