package com.facebook.cloudstreaming.backends.fbcommon.crashreporter

import java.util.concurrent.ConcurrentHashMap

/** The session facts attached to crash reports while a world engine session runs; the key values are a choice. */
object HorizonCrashReporter {
  const val NATIVE_SESSION_ID: String = "hsr_native_session_id"
  const val HSR_SESSION_ID: String = "hsr_session_id"
  const val WORLD_ID: String = "hsr_world_id"

  @JvmField val metadata: MutableMap<String, String> = ConcurrentHashMap()

  @JvmStatic
  fun putMetadata(key: String, value: String) {
    metadata[key] = value
  }

  @JvmStatic
  fun removeMetadata(key: String) {
    metadata.remove(key)
  }
}
