package shared;

import android.app.Activity;

public class SessionStartRunnable implements Runnable {
  private final CloudSessionLauncher launcher;
  private final Activity activity;
  private final String appName;

  public SessionStartRunnable(CloudSessionLauncher launcher, Activity activity, String appName) {
    this.launcher = launcher;
    this.activity = activity;
    this.appName = appName;
  }

  @Override
  public void run() {
    CloudSessionLauncher.launchSession(launcher, activity, appName);
  }
}
