/*
 * Receives image-load lifecycle events keyed by requestId (start, finish, timing and error), each
 * carrying attribution, origin extras and a timestamp.
 */
package com.meta.images.instrumentation

import com.facebook.common.callercontext.ContextChain
import com.facebook.common.callercontext.ImageAttribution
import com.facebook.fresco.ui.common.ControllerListener2

interface ImageLoadStatusUpdateDispatcherInterface {
  fun dispatchStart(
      requestId: Int,
      attribution: ImageAttribution?,
      imageOriginRequestContext: ControllerListener2.Extras?,
      context: String?,
      imageUrl: String,
      extras: ContextChain?,
      timestamp: Long
  )

  /**
   * Finish takes an optional error message, whereas dispatchError requires a non-null message plus
   * an exception hash.
   */
  fun dispatchFinish(
      requestId: Int,
      errorMessage: String?,
      attribution: ImageAttribution?,
      imageOriginRequestContext: ControllerListener2.Extras?,
      timestamp: Long
  )

  /**
   * Reports how long a named phase of the same request took.
   */
  fun dispatchTiming(
      requestId: Int,
      phase: String?,
      attribution: ImageAttribution?,
      imageOriginRequestContext: ControllerListener2.Extras?,
      durationMs: Long,
      timestamp: Long
  )

  fun dispatchError(
      requestId: Int,
      context: String?,
      errorMessage: String,
      attribution: ImageAttribution?,
      imageOriginRequestContext: ControllerListener2.Extras?,
      exceptionHash: Long,
      timestamp: Long
  )
}
