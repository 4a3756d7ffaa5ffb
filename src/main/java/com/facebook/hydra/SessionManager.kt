package com.facebook.hydra

/**
 * Holds one session at a time under its key: a different key replaces it with a new one from the
 * creator, and clearing returns to the initial session.
 */
open class SessionManager<T>(private val initialSession: T) {
  private var currentKey: String? = null
  private var currentSession: T = initialSession

  @Synchronized
  fun obtainSession(key: String, creator: () -> T): T {
    if (key != currentKey) {
      currentSession = creator()
      currentKey = key
    }
    return currentSession
  }

  @Synchronized
  open fun clearSession() {
    currentKey = null
    currentSession = initialSession
  }
}
