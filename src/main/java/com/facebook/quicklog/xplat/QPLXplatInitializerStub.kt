/*
 * Supplies a QPLXplatInitializer whose initialize ignores its provider entirely.
 */
package com.facebook.quicklog.xplat

import com.facebook.xanalytics.XAnalyticsProvider

class QPLXplatInitializerStub : QPLXplatInitializer {

  override fun initialize(xAnalyticsProvider: XAnalyticsProvider) = Unit
}
