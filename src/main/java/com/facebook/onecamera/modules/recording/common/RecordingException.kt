package com.facebook.onecamera.modules.recording.common

/** A failure of a camera recording. */
class RecordingException : Exception()
