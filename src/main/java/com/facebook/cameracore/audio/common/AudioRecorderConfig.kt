package com.facebook.cameracore.audio.common

/** How a recorder is asked to capture audio. */
class AudioRecorderConfig
