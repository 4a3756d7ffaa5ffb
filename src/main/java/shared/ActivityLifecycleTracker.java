package shared;

import android.content.Context;
import android.content.Intent;

import com.facebook.cloudstreaming.log.TraceLog;

/** Traces when the screen goes off under the streaming screen, once per process. */
public class ActivityLifecycleTracker implements StartupTask {
  public static ActivityLifecycleTracker instance;
  public int screenOffCount;

  public ActivityLifecycleTracker(int screenOffCount) {
    this.screenOffCount = screenOffCount;
  }

  @Override
  public String getAction() {
    return Intent.ACTION_SCREEN_OFF;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    screenOffCount++;
    TraceLog.log("ActivityLifecycleTracker", "screen off %d", screenOffCount);
  }
}
