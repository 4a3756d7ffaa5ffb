package com.facebook.auth.logger.enabler

import kotlin.jvm.JvmField

/**
 * This object can be used by anyone who needs to turn off the UserContextLogger.
 */
@Deprecated("")
object UserContextLoggerEnabler {
  /**
   * Global mutable switch, true by default; JvmField exposes it to Java as a plain static field.
   */
  @JvmField var enabled = true
}
