package com.facebook.onecamera.modules.recording.common

/** A failure of a camera recording, reported with the tracks it concerned. */
class RecordingException : Exception()
