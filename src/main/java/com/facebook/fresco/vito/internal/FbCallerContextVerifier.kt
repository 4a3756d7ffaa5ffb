/*
 * Checks caller contexts and reports problems through FbErrorReporter rather than throwing. The
 * check runs only when FrescoMobileConfig enables it. A value that is not a CallerContext is
 * reported and ends the check, and a CallerContext without a ContextChain is reported as well.
 */
package com.facebook.fresco.vito.internal

import com.facebook.callercontext.CallerContextVerifier
import com.facebook.common.callercontext.CallerContext
import com.facebook.common.errorreporting.FbErrorReporter
import com.facebook.fresco.abtest.config.FrescoMobileConfig
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Lazy
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

class FbCallerContextVerifier @Inject constructor(private val kinjector: KInjector) :
    CallerContextVerifier {

  private val fbErrorReporterLazy: Lazy<FbErrorReporter> =
      ApplicationScope.getLazy(UL.id.fbErrorReporter)
  private val frescoMobileConfigLazy: Lazy<FrescoMobileConfig> =
      ApplicationScope.getLazy(UL.id.frescoMobileConfig)

  /**
   * The by-delegation resolves each Lazy on first access, so neither dependency is fetched until a
   * check runs.
   */
  private val fbErrorReporter by fbErrorReporterLazy
  private val frescoMobileConfig by frescoMobileConfigLazy

  override fun a(callerContext: Any?, throwException: Boolean) {
    if (!frescoMobileConfig.shouldVerifyCallerContext()) {
      return
    }
    // Null also takes this branch, since null is not a CallerContext.
    if (callerContext !is CallerContext) {
      fbErrorReporter.report(TAG, "CallerContext callerContext should be supplied")
      return
    }
    if (callerContext.contextChain == null) {
      fbErrorReporter.report(TAG, "CallerContext must have a ContextChain set: $callerContext")
    }
  }

  companion object {
    private const val TAG = "FbCallerContextVerifier"
  }
}
