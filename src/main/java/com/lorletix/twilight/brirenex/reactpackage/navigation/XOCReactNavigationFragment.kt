/*
 * A React navigation fragment that creates a visibility detector from the application context in
 * onCreate, refreshes that detector's visibility state on resume, pause and user-visible-hint
 * changes, and ends two performance markers once it becomes visible. Its module name for analytics
 * is read from the route name nested in the launch-options argument, which
 * XOCReactNavigationFragmentActivityDelegate puts there when it builds this fragment. If no
 * application context exists at creation, a soft error is reported and the detector stays null, so
 * every later visibility update is skipped.
 */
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

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)

    val appContext = this.context?.applicationContext
    // Assigned whether or not the context check below passes, so the marker calls in
    // setUserVisibleHint rely only on onCreate having run.
    this.quickPerformanceLogger = ApplicationScope.getInstance(UL.id.mq) as QuickPerformanceLogger

    if (appContext != null) {
      this.visibilityDetector = Ultralight.getLazy<Any?, FragmentVisibilityDetectorProvider>(UL.id.kb, appContext).get().createDetector(this)
    } else {
      TwilightErrorReporter.reportSoftError("twilight-android-null-app-context", SoftErrorException("App context is null when is should not be", null))
    }
  }

  override fun onResume() {
    super.onResume()

    this.visibilityDetector?.let { it.visibility.updateState() }
  }

  override fun onPause() {
    super.onPause()

    this.visibilityDetector?.let { it.visibility.updateState() }
  }

  override fun setUserVisibleHint(visible: Boolean) {
    super.setUserVisibleHint(visible)

    this.visibilityDetector?.let { it.visibility.updateState() }

    // Markers are ended only on a true hint; a false hint just refreshes the detector state.
    if (visible) {
      // End every instance of these markers that is still running
      this.quickPerformanceLogger.endAllInstancesOfMarker(223941003, 4)
      this.quickPerformanceLogger.endAllInstancesOfMarker(32124975, 4)
    }
  }

  override fun getModuleName(): String {
    // Walks arg_launch_options, then route, then name; a missing level at any step yields
    // "unknown", so arguments whose launch options have no route bundle give "unknown".
    return this.arguments?.getBundle("arg_launch_options")?.getBundle("route")?.getString("name") ?: "unknown"
  }

  /**
   * Null before onCreate runs or when no application context was available.
   */
  override fun getFragmentVisibilityDetector(): FragmentVisibilityDetectorInterface? {
    return this.visibilityDetector
  }

  companion object
}
