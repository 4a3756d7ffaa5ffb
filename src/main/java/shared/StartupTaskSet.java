package shared;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** A receiver that hands each broadcast to the tasks listening for its action. */
public class StartupTaskSet extends BroadcastReceiver {
  private final StartupTask[] tasks;

  public StartupTaskSet(StartupTask[] tasks) {
    this.tasks = tasks;
  }

  public final IntentFilter getIntentFilter() {
    IntentFilter filter = new IntentFilter();
    for (StartupTask task : tasks) {
      filter.addAction(task.getAction());
    }
    return filter;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    for (StartupTask task : tasks) {
      if (task.getAction().equals(intent.getAction())) {
        task.onReceive(context, intent);
      }
    }
  }
}
