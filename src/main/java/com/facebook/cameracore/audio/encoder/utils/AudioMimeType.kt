/*
 * Maps each supported audio codec to its MIME type string.
 */
package com.facebook.cameracore.audio.encoder.utils

enum class AudioMimeType(val string: String) {
  AAC("audio/mp4a-latm"),
  OPUS("audio/opus"),
}
