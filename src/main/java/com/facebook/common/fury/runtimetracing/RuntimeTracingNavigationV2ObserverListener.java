/*
 * Forwards UI-thread navigation events for fragments and activities to
 * RuntimeTracing.reportNavigation. Both callbacks follow the same path. A target that implements
 * NavigationAnalyticsOptOut is skipped. Otherwise the call gets the analytics name when the target
 * is an AnalyticsActivity, or null when it is not, plus a class name from
 * OriginalClassName.getName.
 */
package com.facebook.common.fury.runtimetracing;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.navigationv2.listener.NavigationEventListenerForUiThread;
import com.facebook.analytics.navigationv2.preferences.NavigationAnalyticsOptOut;
import com.facebook.analytics.tagging.AnalyticsActivity;
import com.facebook.common.util.redex.OriginalClassName;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class RuntimeTracingNavigationV2ObserverListener implements NavigationEventListenerForUiThread {

  @Override
  public final void onFragmentNavigation(Fragment fragment) {
    if (fragment instanceof NavigationAnalyticsOptOut) {
      return;
    }
    RuntimeTracing.reportNavigation(fragment instanceof AnalyticsActivity ? ((AnalyticsActivity) fragment).getAnalyticsName() : null, OriginalClassName.getName(fragment.getClass()));
  }

  @Override
  public final void onActivityNavigation(Activity activity) {
    if (activity instanceof NavigationAnalyticsOptOut) {
      return;
    }
    RuntimeTracing.reportNavigation(activity instanceof AnalyticsActivity ? ((AnalyticsActivity) activity).getAnalyticsName() : null, OriginalClassName.getName(activity.getClass()));
  }

  /**
   * No-argument constructor marked for injection; the listener keeps no state.
   */
  @Inject
  public RuntimeTracingNavigationV2ObserverListener() {}
}
