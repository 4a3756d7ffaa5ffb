package com.lorletix.twilight.phonenotifs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The headset link's GATT server over Robolectric's Bluetooth shadows. Authorizing a device needs
 * the phonenotifcrypto natives, so what is checked here stops at them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TwilightNotificationGattServerCallbackTest {
  private static final String PAIRED = "AA:BB:CC:DD:EE:FF";

  private Application app;
  private TwilightNotificationGattServerCallback callback;
  private BluetoothGattServer server;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    FbSharedPreferences prefs = ApplicationScope.getInstance(UL.id.fbSharedPreferences);
    prefs.edit()
        .putString(TwilightPhoneNotificationsStore.devicesPrefKey, "{\"" + PAIRED + "\":\"SERIAL1\"}")
        .commit();
    TwilightNotificationListenerService service =
        Robolectric.buildService(TwilightNotificationListenerService.class).create().get();
    callback = new TwilightNotificationGattServerCallback(service);
    BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
    server = manager.openGattServer(app, callback);
    server.addService(TwilightNotificationGattServerCallback.createService());
    callback.open(server);
  }

  @After
  public void tearDown() {
    callback.reset();
  }

  private static BluetoothDevice device(String address) {
    return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
  }

  private BluetoothGattDescriptor config(java.util.UUID characteristic) {
    return server
        .getService(TwilightNotificationGattServerCallback.serviceUuid)
        .getCharacteristic(characteristic)
        .getDescriptor(TwilightNotificationGattServerCallback.clientConfigDescriptorUuid);
  }

  @Test
  public void pairedDeviceSubscribesAndUnsubscribesToNotifications() {
    BluetoothDevice headset = device(PAIRED);
    BluetoothGattDescriptor descriptor = config(TwilightNotificationGattServerCallback.notifyCharacteristicUuid);

    callback.onDescriptorWriteRequest(
        headset, 1, descriptor, false, true, 0, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    assertTrue(callback.subscribedDevices.contains(headset));
    assertEquals(1, shadowOf(server).getResponses().size());

    callback.onDescriptorWriteRequest(
        headset, 2, descriptor, false, true, 0, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
    assertFalse(callback.subscribedDevices.contains(headset));
  }

  @Test
  public void pairedHeadsetConnectingStartsItsAuthorizationAtTheNativeKeyGeneration() {
    callback.onConnectionStateChange(device("11:22:33:44:55:66"), 0, BluetoothProfile.STATE_CONNECTED);
    assertTrue(callback.authStates.isEmpty());

    UnsatisfiedLinkError edge = assertThrows(UnsatisfiedLinkError.class,
        () -> callback.onConnectionStateChange(device(PAIRED), 0, BluetoothProfile.STATE_CONNECTED));
    assertTrue(edge.getMessage(), edge.getMessage().contains("nativeGetPublicKeySize"));
  }

  @Test
  public void unpairedDeviceCannotSubscribe() {
    BluetoothDevice stranger = device("11:22:33:44:55:66");
    callback.onDescriptorWriteRequest(
        stranger,
        1,
        config(TwilightNotificationGattServerCallback.notifyCharacteristicUuid),
        false,
        true,
        0,
        BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    assertFalse(callback.subscribedDevices.contains(stranger));
    assertEquals(1, shadowOf(server).getResponses().size());
  }

  @Test
  public void unauthorizedSubscriberGetsNoNotificationBytes() throws Exception {
    BluetoothDevice headset = device(PAIRED);
    callback.onDescriptorWriteRequest(
        headset,
        1,
        config(TwilightNotificationGattServerCallback.notifyCharacteristicUuid),
        false,
        true,
        0,
        BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    NotificationSourceEvent.send(callback.pendingChanges, notification("Title", "Text"), 0, callback.subscribedDevices);
    long deadline = System.currentTimeMillis() + 2000;
    while (!callback.pendingChanges.isEmpty() && System.currentTimeMillis() < deadline) {
      Thread.sleep(10);
    }
    Thread.sleep(50);
    assertTrue(shadowOf(server).getWrittenBytes().isEmpty());
  }

  @Test
  public void notificationSentReturnsWhileNoChangeIsQueued() throws Exception {
    Thread.sleep(50);
    Thread sent = new Thread(() -> callback.onNotificationSent(device(PAIRED), 0));
    sent.start();
    sent.join(2000);
    assertFalse(sent.isAlive());
  }

  @Test
  public void getNotificationCommandAnswersTheRequestedAttributes() {
    StatusBarNotification sbn = notification("Hello world", "Body");
    int id = sbn.getKey().hashCode();
    ByteBuffer request = ByteBuffer.allocate(11).order(ByteOrder.LITTLE_ENDIAN);
    request.put((byte) 0).putInt(id).put((byte) 1).putShort((short) 5).put((byte) 3).putShort((short) 100);
    ControlPointGetNotificationCommand command = ControlPointGetNotificationCommand.parse(request.array());
    assertEquals(id, command.notificationId);

    LinkedBlockingQueue<CharacteristicChange> queue = new LinkedBlockingQueue<>();
    command.sendResponse(app, queue, device(PAIRED), sbn);
    CharacteristicChange change = queue.poll();
    assertEquals(TwilightNotificationGattServerCallback.statusCharacteristicUuid, change.uuid);

    ByteBuffer expected = ByteBuffer.allocate(5 + 3 + 5 + 3 + 4).order(ByteOrder.LITTLE_ENDIAN);
    expected.put((byte) 0).putInt(id);
    expected.put((byte) 1).putShort((short) 5).put("Hello".getBytes(StandardCharsets.UTF_8));
    expected.put((byte) 3).putShort((short) 4).put("Body".getBytes(StandardCharsets.UTF_8));
    assertArrayEquals(expected.array(), change.value);
  }

  @Test
  public void notificationWithoutTitleIsAnsweredWithTheDefaultTitle() {
    StatusBarNotification sbn = notification(null, "Body");
    ByteBuffer request = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    request.put((byte) 0).putInt(sbn.getKey().hashCode()).put((byte) 1).putShort((short) 64);
    LinkedBlockingQueue<CharacteristicChange> queue = new LinkedBlockingQueue<>();
    ControlPointGetNotificationCommand.parse(request.array()).sendResponse(app, queue, device(PAIRED), sbn);

    String title = app.getString(R.string.default_notification_title);
    byte[] value = queue.poll().value;
    assertEquals(1, value[5]);
    assertEquals(title, new String(value, 8, value.length - 8, StandardCharsets.UTF_8));
  }

  @Test
  public void aMaximumLengthAbove32767KeepsTheWholeTitle() {
    ByteBuffer request = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    request.put((byte) 0).putInt(1).put((byte) 1).putShort((short) 0xFFFF);
    LinkedBlockingQueue<CharacteristicChange> queue = new LinkedBlockingQueue<>();
    ControlPointGetNotificationCommand.parse(request.array())
        .sendResponse(app, queue, device(PAIRED), notification("Hello", "Body"));
    byte[] value = queue.poll().value;
    assertEquals("Hello", new String(value, 8, value.length - 8, StandardCharsets.UTF_8));
  }

  @Test
  public void malformedCommandsAreRefused() {
    assertNull(ControlPointGetNotificationCommand.parse(new byte[] {1, 0, 0, 0, 0}));
    assertNull(ControlPointGetNotificationCommand.parse(new byte[] {0, 1, 0, 0, 0, 1, 5}));
  }

  private StatusBarNotification notification(String title, String text) {
    Notification.Builder builder = new Notification.Builder(app, "channel").setContentText(text);
    if (title != null) {
      builder.setContentTitle(title);
    }
    return new StatusBarNotification(
        app.getPackageName(), app.getPackageName(), 7, null, Process.myUid(), 0, 0,
        builder.build(), Process.myUserHandle(), 1000L);
  }
}
