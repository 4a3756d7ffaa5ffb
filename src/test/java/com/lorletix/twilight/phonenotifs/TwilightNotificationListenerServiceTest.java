package com.lorletix.twilight.phonenotifs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.facebook.inject.FbInjector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The notification listener as the system binds it once the user grants notification access. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TwilightNotificationListenerServiceTest {
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
  }

  private static StatusBarNotification sbn(String pkg, String tag, Notification notification) {
    return new StatusBarNotification(
        pkg, pkg, 7, tag, Process.myUid(), 0, 0, notification, Process.myUserHandle(), 0L);
  }

  private static Notification notification(int flags) {
    Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
        .setContentTitle("Title").build();
    notification.flags |= flags;
    return notification;
  }

  @Test
  public void boundWithBluetoothPermissionsItAdvertisesAndServesTheGattServiceUntilUnbound() throws Exception {
    ServiceInfo info = app.getPackageManager().getServiceInfo(
        new ComponentName(app, TwilightNotificationListenerService.class), 0);
    assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, info.permission);
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);

    ServiceController<TwilightNotificationListenerService> controller =
        Robolectric.buildService(TwilightNotificationListenerService.class).create();
    TwilightNotificationListenerService service = controller.get();
    assertNotNull(service.advertiser);
    assertNotNull(service.gattServer);
    assertNotNull(service.gattServer.getService(TwilightNotificationGattServerCallback.serviceUuid));

    controller.destroy();
    assertNull(service.gattServer);
    assertNull(service.advertiser);
    assertNull(service.gattServerCallback);
  }

  @Test
  public void withoutBluetoothPermissionsNothingStartsAndNotificationsAreDropped() {
    shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
    TwilightNotificationListenerService service =
        Robolectric.buildService(TwilightNotificationListenerService.class).create().get();
    assertNull(service.gattServerCallback);
    assertNull(service.gattServer);
    service.onNotificationPosted(sbn("com.example.chat", "a", notification(0)));
  }

  @Test
  public void postedNotificationsBecomeAddChangeAndRemoveEventsExceptIgnoredOnes() {
    TwilightNotificationListenerService service =
        Robolectric.buildService(TwilightNotificationListenerService.class).get();
    // A callback that is never opened, so no sender thread drains the queue.
    TwilightNotificationGattServerCallback callback = new TwilightNotificationGattServerCallback(service);
    service.gattServerCallback = callback;

    StatusBarNotification chat = sbn("com.example.chat", "a", notification(0));
    service.onNotificationPosted(chat);
    service.onNotificationPosted(chat);
    service.onNotificationPosted(sbn("com.android.systemui", "b", notification(0)));
    service.onNotificationPosted(sbn("com.example.chat", "c", notification(Notification.FLAG_GROUP_SUMMARY)));
    service.onNotificationRemoved(sbn("com.example.chat", "c", notification(0)));
    service.onNotificationRemoved(chat);

    assertEquals(3, callback.pendingChanges.size());
    int[] events = new int[3];
    for (int i = 0; i < 3; i++) {
      CharacteristicChange change = callback.pendingChanges.poll();
      assertEquals(TwilightNotificationGattServerCallback.notifyCharacteristicUuid, change.uuid);
      events[i] = change.value[0];
    }
    assertEquals(0, events[0]);
    assertEquals(1, events[1]);
    assertEquals(2, events[2]);
    assertTrue(callback.subscribedDevices.isEmpty());
  }
}
