package com.facebook.rsysrn.audio

import com.facebook.rtc.audiolite.AudioHardwareWorkarounds

/** No device-specific audio workarounds. */
class DefaultAudioHardwareWorkarounds : AudioHardwareWorkarounds
