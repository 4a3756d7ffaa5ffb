/*
 * Supplies the collaborators that image instrumentation needs; the context, dispatcher and
 * executor may be null, while the URI evaluator and QPL logger may not.
 */
package com.meta.images.instrumentation

import android.content.Context
import com.meta.images.urilogging.UriLoggingEvaluator
import java.util.concurrent.ExecutorService

interface Dependencies {
  val context: Context?
  val statusUpdateDispatcher: ImageLoadStatusUpdateDispatcherInterface?
  val uriLoggingEvaluator: UriLoggingEvaluator
  val executorService: ExecutorService?
  val qplLogger: QplLoggerInterface
}
