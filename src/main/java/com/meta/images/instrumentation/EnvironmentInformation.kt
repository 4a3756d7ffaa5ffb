/*
 * Describes runtime facts such as uptime, start time, session and battery level, plus attribution
 * and context-chain lookups for image loads.
 */
package com.meta.images.instrumentation

import com.facebook.common.callercontext.ContextChain

interface EnvironmentInformation {
  val uptimeMs: Long
  val startTimeMs: Long
  val sessionId: String?

  fun getAttributionTag(contextChain: ContextChain?, imageUri: String?): String?

  val extraInfo: String?
    get() = null

  /**
   * By default, any object is described as an empty string.
   */
  fun describeObject(obj: Any?): String = ""

  val batteryLevel: Long?
  fun toContextChain(obj: Any?): com.facebook.common.callercontext.ContextChain? = null
}
