package com.lorletix.twilight.ota;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;

/**
 * Abstract with no members of its own; ScheduleOnReactContextListener does the scheduling.
 */
public abstract class TwilightUpdateServiceScheduler {

  /**
   * Schedules TwilightUpdateService through AlarmManager once a React context is available.
   */
  public static class ScheduleOnReactContextListener implements ReactInstanceEventListener {
    final ReactInstanceManager reactInstanceManager;

    public ScheduleOnReactContextListener(ReactInstanceManager reactInstanceManager) {
      this.reactInstanceManager = reactInstanceManager;
    }

    @Override
    public final void onReactContextInitialized(ReactContext reactContext) {
      Intent intent = new Intent(reactContext, TwilightUpdateService.class);
      intent.setPackage(reactContext.getPackageName());
      // On API 31 and up FLAG_MUTABLE is given, because Android 12 requires a PendingIntent to
      // declare its mutability.
      PendingIntent pendingIntent = (Build.VERSION.SDK_INT >= 31)
          ? PendingIntent.getService(reactContext, 0, intent, PendingIntent.FLAG_MUTABLE)
          : PendingIntent.getService(reactContext, 0, intent, 0);
      // Run the update service roughly once an hour
      ((AlarmManager) reactContext.getSystemService("alarm"))
          .setInexactRepeating(AlarmManager.ELAPSED_REALTIME, 1000, AlarmManager.INTERVAL_HOUR, pendingIntent);
      this.reactInstanceManager.removeReactInstanceEventListener(this);
    }
  }
}
