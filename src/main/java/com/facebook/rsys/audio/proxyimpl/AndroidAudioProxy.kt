package com.facebook.rsys.audio.proxyimpl

import android.content.Context
import com.facebook.rsys.audio.proxy.BaseAudioProxy
import com.facebook.rtc.audiolite.AudioHardwareWorkarounds
import com.facebook.rtc.audiolite.api.AudioExperimentConfig
import com.facebook.rtc.audiolite.api.AudioOutputManagerType
import com.facebook.rtc.audiolite.audiohandler.LoggingDelegate

/**
 * The Android audio control that the native call stack drives, with the app's workarounds,
 * logging, output manager type and experiment settings. The optional inputs may be null.
 */
class AndroidAudioProxy(
    val context: Context,
    val audioHardwareWorkarounds: AudioHardwareWorkarounds,
    val loggingDelegate: LoggingDelegate,
    val audioFocusHandler: Any?,
    val audioOutputManagerType: AudioOutputManagerType,
    val callAudioStateManager: Any?,
    val audioManagerQplLogger: Any?,
    val audioRecordMonitor: Any?,
    val audioExperimentConfig: AudioExperimentConfig,
) : BaseAudioProxy()
