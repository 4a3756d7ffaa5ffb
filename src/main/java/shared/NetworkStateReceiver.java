package shared;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import javax.annotation.Nullable;

/** Tells the streaming screen when the device loses or regains its network. */
public class NetworkStateReceiver implements StartupTask {
  @Nullable public static StartupTaskSet registeredReceiver;
  private final ActivityCallback callback;

  public NetworkStateReceiver(ActivityCallback callback) {
    this.callback = callback;
  }

  @Override
  public String getAction() {
    return ConnectivityManager.CONNECTIVITY_ACTION;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    callback.onNetworkStateChanged(
        !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
  }
}
