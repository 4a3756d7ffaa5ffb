/*
 * Groups two static recording-logging entry points that take a camera logger, a component name and
 * track info. One also takes a RecordingException with its error source, the other a map of string
 * extras.
 */
package com.facebook.onecamera.capturecoordinators.video.common

import com.facebook.onecamera.components.logging.FbCameraLogger
import com.facebook.onecamera.modules.recording.common.RecordingException

class RecordingLoggerHelper {
  companion object {
    @JvmStatic
    fun logRecordingError(logger: FbCameraLogger,
                          componentName: String,
                          tracksInfo: String,
                          e: RecordingException,
                          errorSource: String): Unit {
    }

    @JvmStatic
    fun logRecordingExtras(logger: FbCameraLogger,
                           componentName: String,
                           tracksInfo: String,
                           extras: Map<String, String>): Unit {
    }
  }
}
