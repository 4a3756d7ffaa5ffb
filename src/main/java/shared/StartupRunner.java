package shared;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/** Registers task sets as receivers whose broadcasts run on the main thread. */
public final class StartupRunner {
  private static Handler mainHandler;

  private StartupRunner() {}

  public static synchronized void ensureInitialized() {
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
    }
  }

  public static void register(Context context, StartupTaskSet taskSet) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      context.registerReceiver(
          taskSet, taskSet.getIntentFilter(), null, mainHandler, Context.RECEIVER_NOT_EXPORTED);
    } else {
      context.registerReceiver(taskSet, taskSet.getIntentFilter(), null, mainHandler);
    }
  }
}
