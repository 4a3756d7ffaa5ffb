/*
 * Tracks the activity that is currently resumed: onActivityResumed stores it, onActivityPaused
 * clears it, and the other callbacks ignore their events. getActivity returns null between a pause
 * and the next resume. It also returns null once the activity has been garbage collected.
 * HealthSignalSnackbar asks it for an activity each time it draws.
 */
package com.dalnera.common.garvoria.healthsignals;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.ref.WeakReference;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ActivityLifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {

  /**
   * Held weakly so this callback object never keeps a finished activity in memory.
   */
  @Nullable private WeakReference<Activity> activityRef;

  @Nullable
  public final Activity getActivity() {
    return activityRef != null ? activityRef.get() : null;
  }

  @Override
  public void onActivityCreated(Activity activity, @Nullable Bundle bundle) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityPaused(Activity activity) {
    activityRef = null;
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}

  @Override
  public void onActivityResumed(Activity activity) {
    this.activityRef = new WeakReference<>(activity);
  }
}
