/*
 * Lazily builds one id per process, the current epoch milliseconds, a hyphen and a generated UUID,
 * then returns that same string on every later read.
 */
package com.facebook.errorreporting.appsessiondata

import com.facebook.infer.annotation.ThreadSafe
import com.facebook.uuid.UuidUtilities

import kotlin.jvm.JvmStatic

/** Holds the static session id for the lifetime of this app. */
@ThreadSafe
class SessionIdCreator {
  companion object {
    private var sessionId: String? = null

    @JvmStatic
    val id: String
      get() {
        if (sessionId == null) {
          synchronized(this) {
            // Checked again under the lock, so a thread that waited while another built the id
            // returns that id instead of making a second one.
            if (sessionId != null) {
              return sessionId!!
            }
            sessionId = System.currentTimeMillis().toString() + "-" + UuidUtilities.generateUuid()
          }
        }

        return sessionId!!
      }
  }
}
