/*
 * Supplies the base access-library logger with its two logging helpers, each built fresh per call:
 * one over the shared performance logger, one wrapping a structured event.
 */
package com.facebook.libraries.access

import com.facebook.analytics.structuredlogger.base.Logger
import com.facebook.analytics.structuredlogger.events.FxAccessLibrary
import com.facebook.analytics.structuredlogger.events.FxAccessLibraryImpl
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.quicklog.QuickPerformanceLoggerProvider
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import libraries.access.src.main.base.logging.qpl.AccessLibraryQplHelper
import libraries.access.src.main.base.logging.structuredlogger.AccessLibraryBaseLogger

class AccessLibraryFBLogger @Inject() constructor(kinjector : KInjector) : AccessLibraryBaseLogger() {
  private val injector : KInjector = kinjector
  override fun getQplHelper(
  ) : AccessLibraryQplHelper? {
    // The result is never null despite the nullable return type, and no helper is cached between
    // calls.
    return AccessLibraryQplHelper(QuickPerformanceLoggerProvider.getQPLInstance())
  }

  override fun getFxAccessLibrary(
  ) : FxAccessLibrary? {
    // The first call triggers the lazy application-scope lookup of _logger, and each call creates
    // a new fx_access_library event.
    return FxAccessLibraryImpl(_logger.createEvent("fx_access_library"))
  }

  /**
   * Declaring this after the methods that use it is fine, because it resolves only on first
   * access.
   */
  private val _logger : Logger<*> by ApplicationScope.getLazy(UL.id.cD)
}
