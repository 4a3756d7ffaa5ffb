package shared;

import android.app.Activity;

import com.facebook.cloudstreaming.backends.BaseHorizon2DActivity;

import java.lang.ref.WeakReference;

/** Passes network changes to the streaming screen while it lives. */
public class ActivityCallback {
  private final WeakReference<Activity> activity;
  public int changeCount;

  public ActivityCallback(Activity activity, int changeCount) {
    this.activity = new WeakReference<>(activity);
    this.changeCount = changeCount;
  }

  /** A numbered callback of the game screen bound to its target. */
  public static NumberedCallback of(Object target, int index) {
    return new NumberedCallback(target, index);
  }

  public void onNetworkStateChanged(boolean connected) {
    changeCount++;
    Activity target = activity.get();
    if (target instanceof BaseHorizon2DActivity && !target.isFinishing()) {
      ((BaseHorizon2DActivity) target).onNetworkStateChanged(connected);
    }
  }
}
