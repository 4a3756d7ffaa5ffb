package shared;

import android.content.Context;
import android.content.Intent;

/** One broadcast a StartupTaskSet listens for, and what it does with it. */
public interface StartupTask {
  String getAction();

  void onReceive(Context context, Intent intent);
}
