package com.lorletix.twilight.brirenex.reactpackage.navigation

import android.os.Bundle
import com.facebook.analytics.tagging.AnalyticsModuleProvider
import com.facebook.common.errorreporting.SoftErrorException
import com.facebook.common.fragmentvisibility.di.FragmentVisibilityDetector
import com.facebook.common.fragmentvisibility.di.FragmentVisibilityDetectorProvider
import com.facebook.common.fragmentvisibility.intf.FragmentVisibilityDetectorInterface
import com.facebook.common.fragmentvisibility.intf.HasFragmentVisibilityDetector
import com.facebook.fbreact.navigation.ReactNavigationFragment
import com.facebook.inject.ApplicationScope
import com.facebook.kinject.Ultralight
import com.facebook.quicklog.QuickPerformanceLogger
import com.facebook.ultralight.UL
import com.lorletix.twilight.errorreporter.TwilightErrorReporter

class XOCReactNavigationFragment : ReactNavigationFragment(), AnalyticsModuleProvider, HasFragmentVisibilityDetector {

  private lateinit var quickPerformanceLogger: QuickPerformanceLogger

  private var visibilityDetector: FragmentVisibilityDetector? = null

  /**
   * The detector is created only when an application context exists; otherwise a soft error is
   * logged and every visibility hook below does nothing.
   */
  override fun b_(bundle: Bundle?) {
    super.b_(bundle)

    val appContext = this.S()?.applicationContext
    this.quickPerformanceLogger = ApplicationScope.a(UL.id.mq) as QuickPerformanceLogger

    if (appContext != null) {
      this.visibilityDetector = (Ultralight.a(UL.id.kb, appContext) as FragmentVisibilityDetectorProvider).a(this)
    } else {
      TwilightErrorReporter.reportSoftError("twilight-android-null-app-context", SoftErrorException("App context is null when is should not be", null))
    }
  }

  override fun ai() {
    super.ai()

    this.visibilityDetector?.let { it.b.a() }
  }

  override fun aj() {
    super.aj()

    this.visibilityDetector?.let { it.b.a() }
  }

  override fun b(visible: Boolean) {
    super.b(visible)

    this.visibilityDetector?.let { it.b.a() }

    if (visible) {
      // End every instance of these markers that is still running
      this.quickPerformanceLogger.endAllInstancesOfMarker(223941003, 4)
      this.quickPerformanceLogger.endAllInstancesOfMarker(32124975, 4)
    }
  }

  override fun a(): String {
    // Reads the route name from the launch options the activity delegate stores under
    // "arg_launch_options"; falls back to "unknown" if any level is missing.
    return this.l?.getBundle("arg_launch_options")?.getBundle("route")?.getString("name") ?: "unknown"
  }

  /**
   * Null before b_ runs or when no application context was available.
   */
  override fun C(): FragmentVisibilityDetectorInterface? {
    return this.visibilityDetector
  }

  companion object
}
