package com.facebook.wearable.companion.prefs

/**
 * Different types of FWA backing store for reading/writing shared preferences from/to disk
 */
interface FWAPrefsStore {
  /** Backing file name */
  fun value(): String

  /** Whether this store is device-specific. */
  fun appendDeviceId(): Boolean
}
