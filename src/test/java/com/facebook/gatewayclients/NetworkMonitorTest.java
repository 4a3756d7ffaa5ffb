package com.facebook.gatewayclients;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {
  private final List<String> events = new ArrayList<>();

  private final BaseNetworkMonitor.Callback callback =
      new BaseNetworkMonitor.Callback() {
        @Override
        public void onConnected() {
          events.add("connected");
        }

        @Override
        public void onDisconnected() {
          events.add("disconnected");
        }

        @Override
        public void onConnectionTypeChanged(int connectionType) {
          events.add("type " + connectionType);
        }
      };

  private void broadcast(Context context, boolean noConnectivity) {
    Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
    if (noConnectivity) {
      intent.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
    }
    context.sendBroadcast(intent);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void connectivityBroadcastsReportOnlyChangesOfStateButEveryNetworkType() {
    Application context = RuntimeEnvironment.getApplication();
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(connectivityManager)
        .setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI,
                0,
                true,
                NetworkInfo.State.CONNECTED));
    NetworkMonitor monitor = new NetworkMonitor(callback);
    monitor.startListening(context);

    broadcast(context, true);
    broadcast(context, true);
    broadcast(context, false);
    monitor.stopListening(context);
    broadcast(context, true);

    List<String> expected = new ArrayList<>();
    expected.add("disconnected");
    expected.add("type 1");
    expected.add("type 1");
    expected.add("connected");
    expected.add("type 1");
    assertEquals(expected, events);
  }
}
