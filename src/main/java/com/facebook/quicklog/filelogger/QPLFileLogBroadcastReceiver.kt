package com.facebook.quicklog.filelogger

import X.BaseReceiver as FbBroadcastReceiver
import X.Gatekeepers
import X.Injector
import X.ReceiverResult
import X.QPLFileLogManager

import android.content.Context
import android.content.Intent

import com.facebook.debug.log.BLog as QLog
import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.quicklog.QuickPerformanceLoggerGKs
import com.facebook.quicklog.QuickPerformanceLoggerProvider
import com.facebook.quicklog.debug.dumpapp.NativeQPLBridge

import java.util.UUID

/**
 * Broadcast receiver that allows developers to start/stop QPL event logging to a file via ADB commands.
 *
 * Usage:
 * ```
 * adb shell am broadcast \
 *   -a com.facebook.quicklog.filelogger.START \
 *   -p com.facebook.example
 *
 * adb shell am broadcast \
 *   -a com.facebook.quicklog.filelogger.STOP \
 *   -p com.facebook.example
 *
 * adb shell am broadcast \
 *   -a com.facebook.quicklog.filelogger.TRIGGER_QPL \
 *   -p com.facebook.example
 *
 * adb shell am broadcast \
 *   -a com.facebook.quicklog.filelogger.TRIGGER_QPL \
 *   --ei marker_id 1234 \
 *   -p com.facebook.example
 * ```
 *
 * Protected by GK check at runtime.
 */
@DoNotStripAny
class QPLFileLogBroadcastReceiver : FbBroadcastReceiver() {

    companion object {
        const val TAG: String = "QPLFileLogReceiver"

        /**
         * Intent action for disabling QPL event logging.
         */
        public const val ACTION_STOP: String = "com.facebook.quicklog.filelogger.STOP"

        /**
         * Intent action for enabling QPL event logging.
         */
        public const val ACTION_START: String = "com.facebook.quicklog.filelogger.START"

        /**
         * Intent action for triggering test QPL events.
         */
        public const val ACTION_TRIGGER_QPL: String = "com.facebook.quicklog.filelogger.TRIGGER_QPL"

        /**
         * Intent extra for marker ID in TRIGGER_QPL action.
         * Default: 138219431
         */
        public const val EXTRA_MARKER_ID: String = "marker_id"
    }

    override fun doReceive(context: Context, intent: Intent, result: ReceiverResult) {
        val action = intent.action
        if (action == null) {
            QLog.info(TAG, "Received intent with null action, ignoring")
            return
        }

        // The GK is checked before any state is touched, so when it is off, every action leaves
        // the manager alone.
        if (!isFileLoggingEnabled()) {
            return
        }

        // The application context is stored rather than the receiver's context, because the stored
        // value outlives this call.
        QPLFileLogManager.appContext = context.applicationContext

        when (action) {
            ACTION_START -> {
                QPLFileLogManager.getInstance().enable()
            }
            ACTION_STOP -> {
                QPLFileLogManager.getInstance().disable()
            }
            ACTION_TRIGGER_QPL -> {
                handleTriggerQPL(context, intent)
            }
            else -> {
                QLog.info(TAG, "Received unknown action: $action")
            }
        }
    }

    /**
     * Triggers a Java and a native test QPL event for the requested marker ID.
     */
    private fun handleTriggerQPL(context: Context, intent: Intent) {
        val defaultMarkerId = 138219431
        // If the extra is absent, or is not an int, the default marker ID is used.
        val markerId = intent.getIntExtra(EXTRA_MARKER_ID, defaultMarkerId)

        try {
            // Get QuickPerformanceLogger instance
            val qpl = QuickPerformanceLoggerProvider.getQPLInstance()

            if (qpl == null) {
                QLog.warn(
                    TAG,
                    "QuickPerformanceLogger returns null, cannot trigger test event",
                )
                return
            }

            // Both events carry the same run ID so their Java and native records from one trigger
            // can be matched.
            val runId = UUID.randomUUID().toString()
            // JAVA EVENT: Uses instance key 1 to distinguish from native events
            qpl.markerStart(markerId, 1)
            qpl.markerAnnotate(markerId, 1, "qpl_test_layer", "java")
            qpl.markerAnnotate(markerId, 1, "qpl_test_run_id", runId)
            qpl.markerEnd(markerId, 1, 2) // SUCCESS

            // NATIVE EVENT: Uses instance key 2 to distinguish from Java events.
            NativeQPLBridge.init()
            NativeQPLBridge.nativeMarkerStart(markerId, 2)
            NativeQPLBridge.nativeMarkerAnnotateString(markerId, 2, "qpl_test_layer", "native")
            NativeQPLBridge.nativeMarkerAnnotateString(markerId, 2, "qpl_test_run_id", runId)
            NativeQPLBridge.nativeMarkerEnd(markerId, 2, 2) // SUCCESS
        } catch (e: Exception) {
            QLog.error(TAG, "Failed to trigger test QPL event", e)
        }
    }

    /**
     * Checks if QPL file logging is enabled via GK.
     */
    private fun isFileLoggingEnabled(): Boolean =
        try {
            (Injector.get(Gatekeepers.FILE_LOGGING_GK) as QuickPerformanceLoggerGKs).isFileLoggingEnabled
        } catch (e: Throwable) {
            // Throwable is caught, so a failed lookup or cast counts as disabled instead of
            // failing the broadcast.
            QLog.error(
                "QPLFileLogReceiver",
                "QuickPerformanceLoggerGKs not available, defaulting to disabled",
                e,
            )
            false
        }
}
