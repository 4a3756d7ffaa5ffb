/*
 * Runs the phone side of a Bluetooth LE GATT service that serves details of the phone's active
 * notifications and installed applications to devices whose address has a stored serial number.
 * createService builds the service layout. open attaches a live GATT server and starts a sender
 * thread, and reset clears all per-connection state and stops that thread. A client subscribes
 * through configuration descriptors and completes a signed key exchange by writing to the auth
 * characteristic. After that it may send control point commands. Outgoing values pass through the
 * pendingChanges queue, where the sender thread encrypts them for authorized devices and sends
 * them in MTU-sized chunks, waiting for onNotificationSent between chunks.
 */
package com.lorletix.twilight.phonenotifs;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.annotation.Nullable;

import com.facebook.blescan.BleScanUtils;
import com.facebook.catalyst.modules.storage.AsyncLocalStorageUtil;
import com.facebook.catalyst.modules.storage.ReactDatabaseSupplier;
import com.facebook.debug.log.BLog;
import com.facebook.inject.ContextScope;
import com.facebook.ultralight.UL;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * GATT callbacks and CharacteristicChangesThread both read the fields below. Every per-device
 * collection is keyed by BluetoothDevice and is emptied by reset, and entries are removed when a
 * device disconnects.
 */
public class TwilightNotificationGattServerCallback extends BluetoothGattServerCallback {
  static final Class logTag = TwilightNotificationGattServerCallback.class;

  /**
   * The sender thread looks the service up again by this identifier through getService, so it must
   * stay the one passed to BluetoothGattService in createService.
   */
  public static final UUID serviceUuid = UUID.fromString("EF3FCB1C-DFEE-4E7C-9405-EC9D34D56958");
  private static final UUID authCharacteristicUuid =
      UUID.fromString("C352F41E-DC0F-4552-8C37-64B78EC5EBA3");
  public static final UUID authRequestCharacteristicUuid =
      UUID.fromString("BDE5F462-0B97-492A-9088-D30E09EC6CC6");
  public static final UUID notifyCharacteristicUuid =
      UUID.fromString("9FBF120D-6301-42D9-8C58-25E699A21DBD");
  public static final UUID controlPointUuid =
      UUID.fromString("69D1D8F3-45E1-49A8-9821-9BBDFDAAD9D9");
  public static final UUID statusCharacteristicUuid =
      UUID.fromString("22EAC6E9-24D6-4BB5-BE44-B36ACE7C7BFB");
  /**
   * This is the standard Bluetooth Client Characteristic Configuration descriptor UUID.
   * handleConfigWrite only accepts subscription writes made to a descriptor with this UUID.
   */
  public static final UUID clientConfigDescriptorUuid =
      UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");

  final NotificationListenerService listenerService;
  /**
   * Null until open and again after reset. Each user copies it into a local first, so a concurrent
   * reset cannot null it between the null check and the call.
   */
  @Nullable
  volatile BluetoothGattServer gattServer;
  /**
   * Devices that enabled notifications on the notify characteristic. They are added and removed by
   * descriptor writes and dropped on disconnect.
   */
  final HashSet<BluetoothDevice> subscribedDevices = new HashSet<>();
  /**
   * Devices subscribed to the status characteristic. Control point commands are refused for any
   * device not in this set.
   */
  private final HashSet<BluetoothDevice> controlSubscribedDevices = new HashSet<>();
  /**
   * Per-device key exchange state. Its sent flag becomes true only when the client's signature
   * verifies, and it gates control point commands and encrypted sends. The map is synchronized
   * because the sender thread reads it alongside the callbacks.
   */
  final Map<BluetoothDevice, AuthorizationState> authStates =
      Collections.synchronizedMap(new HashMap<BluetoothDevice, AuthorizationState>());
  /**
   * Outgoing characteristic values, consumed in FIFO order by CharacteristicChangesThread. take
   * blocks while the queue is empty.
   */
  final BlockingQueue<CharacteristicChange> pendingChanges = new LinkedBlockingQueue<>();
  /**
   * open replaces this with a fresh thread, because a Java Thread cannot be started a second time.
   */
  private CharacteristicChangesThread changesThread = new CharacteristicChangesThread();
  /**
   * Chunk size per device address. onMtuChanged writes it and the sender thread reads it, both
   * under the map's own lock. A missing entry means 20-byte chunks.
   */
  final HashMap<String, Integer> mtuByAddress = new HashMap<>();

  public TwilightNotificationGattServerCallback(NotificationListenerService listenerService) {
    this.listenerService = listenerService;
  }

  /**
   * The auth request, notify and status characteristics are notify-only, each with a configuration
   * descriptor that needs an encrypted write to subscribe. The auth and control point
   * characteristics accept only encrypted writes. No characteristic is given read permission,
   * which matches the read handlers rejecting every read.
   */
  public static BluetoothGattService createService() {
    BluetoothGattService gattService = new BluetoothGattService(
        serviceUuid,
        BluetoothGattService.SERVICE_TYPE_PRIMARY);

    BluetoothGattCharacteristic authRequestCharacteristic = new BluetoothGattCharacteristic(
        authRequestCharacteristicUuid,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        0);
    authRequestCharacteristic.addDescriptor(new BluetoothGattDescriptor(
        clientConfigDescriptorUuid,
        BluetoothGattDescriptor.PERMISSION_WRITE_ENCRYPTED));
    gattService.addCharacteristic(authRequestCharacteristic);
    gattService.addCharacteristic(new BluetoothGattCharacteristic(
        authCharacteristicUuid,
        BluetoothGattCharacteristic.PROPERTY_WRITE,
        BluetoothGattCharacteristic.PERMISSION_WRITE_ENCRYPTED));

    BluetoothGattCharacteristic notifyCharacteristic = new BluetoothGattCharacteristic(
        notifyCharacteristicUuid,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        0x0);
    notifyCharacteristic.addDescriptor(new BluetoothGattDescriptor(
        clientConfigDescriptorUuid,
        BluetoothGattDescriptor.PERMISSION_WRITE_ENCRYPTED));
    gattService.addCharacteristic(notifyCharacteristic);

    gattService.addCharacteristic(new BluetoothGattCharacteristic(
        controlPointUuid,
        BluetoothGattCharacteristic.PROPERTY_WRITE,
        BluetoothGattCharacteristic.PERMISSION_WRITE_ENCRYPTED));

    BluetoothGattCharacteristic statusCharacteristic = new BluetoothGattCharacteristic(
        statusCharacteristicUuid,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        0x0);
    statusCharacteristic.addDescriptor(new BluetoothGattDescriptor(
        clientConfigDescriptorUuid,
        BluetoothGattDescriptor.PERMISSION_WRITE_ENCRYPTED));
    gattService.addCharacteristic(statusCharacteristic);

    return gattService;
  }

  /**
   * Clears queued changes, both subscriber sets and all auth states, then interrupts the sender
   * thread, which exits through its InterruptedException handler. gattServer is left null, so
   * callbacks that arrive afterwards send no responses.
   */
  public final void reset() {
    pendingChanges.clear();
    subscribedDevices.clear();
    controlSubscribedDevices.clear();
    authStates.clear();
    if (changesThread.isAlive()) {
      changesThread.interrupt();
    }
    gattServer = null;
  }

  /**
   * Must be called with the server before clients connect. Leftover state from an earlier session
   * is logged and cleared through reset first. A new thread is created each time because the
   * previous one may have finished.
   */
  public final void open(BluetoothGattServer bluetoothGattServer) {
    BluetoothGattServer prev = gattServer;
    if (!pendingChanges.isEmpty() ||
        !subscribedDevices.isEmpty() ||
        !controlSubscribedDevices.isEmpty() ||
        prev != null ||
        changesThread.isAlive()) {
      BLog.error(
          logTag,
          "GATT Server Callback not properly reset.");
      reset();
    }
    gattServer = bluetoothGattServer;
    changesThread = new CharacteristicChangesThread();
    changesThread.start();
  }

  /**
   * A device is allowed only if the store holds a serial number for its address. Otherwise the
   * request is answered here with an error status, so callers must return at once and must not
   * send a second response.
   */
  private boolean checkDeviceAllowed(BluetoothDevice device, int requestId) {
    TwilightPhoneNotificationsStore store =
        (TwilightPhoneNotificationsStore) ContextScope.getScopedInstance(
            UL.id.twilightPhoneNotificationsStore, listenerService);
    boolean hasSerial = store.getDeviceSerialNumber(device.getAddress()) != null;
    if (!hasSerial) {
      BLog.error(logTag, "Device '%s' is not allowed to connect.", device);
      BluetoothGattServer gattServer = this.gattServer;
      if (gattServer != null) {
        gattServer.sendResponse(
            device,
            requestId,
            163,
            0,
            null);
      }
      return false;
    }
    return true;
  }

  @Override
  public void onConnectionStateChange(
      BluetoothDevice device, int status, int newState) {
    TwilightPhoneNotificationsStore store =
        (TwilightPhoneNotificationsStore) ContextScope.getScopedInstance(
            UL.id.twilightPhoneNotificationsStore, listenerService);
    // On connect the server also calls connect with autoConnect true. It then creates an
    // AuthorizationState once per device when a serial is known. An existing state is kept, so a
    // repeated connect event does not discard a key exchange in progress.
    if (newState == BluetoothProfile.STATE_CONNECTED) {
      BluetoothGattServer gattServer = this.gattServer;
      if (gattServer != null) {
        gattServer.connect(device, true);
      }
      AuthorizationState existingState = authStates.get(device);
      if (existingState != null) {
        return;
      }
      String address = device.getAddress();
      String serialNumber = store.getDeviceSerialNumber(address);
      if (serialNumber != null) {
        AuthorizationState authorizationState = new AuthorizationState(serialNumber);
        authStates.put(device, authorizationState);
      } else {
        BLog.error(logTag, "serialNumber null");
      }
    } else if (
        newState == BluetoothProfile.STATE_DISCONNECTED) {
      // Disconnect drops all per-device state and then wakes the sender thread in case it is
      // waiting for this device. That thread then sends at most one more chunk before its
      // containsKey check ends the loop.
      subscribedDevices.remove(device);
      controlSubscribedDevices.remove(device);
      authStates.remove(device);
      CharacteristicChangesThread changesThread = this.changesThread;
      synchronized (changesThread.lock) {
        changesThread.lock.notify();
      }
    }
  }

  @Override
  public void onCharacteristicReadRequest(
      BluetoothDevice device,
      int requestId,
      int offset,
      BluetoothGattCharacteristic characteristic) {
    // Every allowed characteristic read gets the same nonzero error status.
    if (!checkDeviceAllowed(device, requestId)) {
      return;
    }
    characteristic.getUuid();
    BluetoothGattServer gattServer = this.gattServer;
    if (gattServer != null) {
      gattServer.sendResponse(
          device,
          requestId,
          160,
          0,
          null);
    }
  }

  @Override
  public void onCharacteristicWriteRequest(
      BluetoothDevice device,
      int requestId,
      BluetoothGattCharacteristic characteristic,
      boolean preparedWrite,
      boolean responseNeeded,
      int offset,
      byte[] value) {
    if (!checkDeviceAllowed(device, requestId)) {
      return;
    }
    // The response may arrive over several writes. Each piece is appended to responseBuffer and
    // the whole buffer is parsed again from its start.
    if (authCharacteristicUuid.equals(characteristic.getUuid())) {
      AuthorizationState authorizationState = authStates.get(device);
      if (authorizationState == null) {
        return;
      }
      // Leaving this block with break still reaches the write response below. Read or certificate
      // failures leave sent as it was.
      verifyResponse:
      {
        byte[] remotePublicKey;
        byte[] signature;
        try {
          authorizationState.responseBuffer.write(value);
          NotificationByteArrayInputStream responseStream =
              new NotificationByteArrayInputStream(authorizationState.responseBuffer.toByteArray());
          // Layout: an int length followed by that many public key bytes, then an int length
          // followed by that many signature bytes. An IOException while reading the buffer so far
          // is logged and skips to the reply.
          remotePublicKey = responseStream.readBytes(responseStream.readInt());
          signature = responseStream.readBytes(responseStream.readInt());
        } catch (IOException e) {
          BLog.error(AuthorizationState.logTag, e, "Failed to read authorization response.");
          break verifyResponse;
        }
        byte[] localPrivateKey = authorizationState.localPrivateKey;
        if (remotePublicKey.length == 0) {
          BLog.error(
              AuthorizationState.logTag,
              "Doing key exchange but remotePublicKey is null or empty");
          throw new IllegalArgumentException(
              "Doing key exchange but remotePublicKey is null or empty");
        }
        if (localPrivateKey == null || localPrivateKey.length == 0) {
          BLog.error(
              AuthorizationState.logTag,
              "Doing key exchange but localPrivateKey is null or empty");
          throw new IllegalArgumentException(
              "Doing key exchange but localPrivateKey is null or empty");
        }
        // The shared secret is derived before the signature is checked. The sender thread later
        // encrypts with it.
        authorizationState.sharedSecret =
            AuthorizationState.nativeKeyExchange(localPrivateKey, remotePublicKey);

        // The signature is checked against the server certificate stored for this serial number.
        byte[] certificateBytes = null;
        // The certificate text is stored under the key prefix plus this device's serial number and
        // converted to bytes with BleScanUtils.toBytes. Without it the signature is not checked
        // and sent keeps its value.
        String certificate = AsyncLocalStorageUtil.getItem(
            ReactDatabaseSupplier.getInstance(listenerService).getDatabase(),
            "@cert_v0_" + authorizationState.serialNumber);
        if (certificate != null) {
          certificateBytes = BleScanUtils.toBytes(certificate);
        }
        if (certificateBytes == null) {
          BLog.error(AuthorizationState.logTag, "Failed to fetch server certificate.");
        } else {
          try {
            NotificationByteArrayOutputStream signedStream =
                new NotificationByteArrayOutputStream();
            // The signed data is the client's public key followed by this side's public key, so
            // the signature covers both keys of the exchange in that order.
            signedStream.write(remotePublicKey);
            signedStream.write(authorizationState.localPublicKey);
            byte[] signedData = signedStream.toByteArray();
            signedStream.close();
            // sent is set to the verification result. When true, it admits the device to control
            // point commands and encrypted sends.
            authorizationState.sent =
                AuthorizationState.nativeVerifySignature(signature, certificateBytes, signedData);
          } catch (IOException e) {
            BLog.error(AuthorizationState.logTag, e, "Failed to assemble authorization request.");
          }
        }
      }
      // When a response was requested, the write is acknowledged with status 0 whether or not
      // authorization succeeded. The outcome shows only in sent.
      BluetoothGattServer gattServer = this.gattServer;
      if (responseNeeded && gattServer != null) {
        gattServer.sendResponse(device, requestId, 0, 0, null);
      }
    } else if (
        controlPointUuid.equals(characteristic.getUuid())) {
      // The value is tried first as a get-notification command, then as a get-application command.
      // Anything neither parser accepts is answered with an error status.
      ControlPointGetNotificationCommand command =
          ControlPointGetNotificationCommand.parse(value);
      if (command != null) {
        BluetoothGattServer gattServer = this.gattServer;
        // Commands are processed only when the client asked for a write response. Writes without
        // one are ignored.
        if (responseNeeded && gattServer != null) {
          AuthorizationState authorizationState = authStates.get(device);
          // A device that has not passed signature verification is refused with one status. A
          // device that has not subscribed to the status characteristic is refused with another.
          if (authorizationState == null || !authorizationState.sent) {
            BLog.error(logTag, "Requested data from unauthorized device '%s'", device);
            gattServer.sendResponse(
                device,
                requestId,
                164,
                0,
                null);
            return;
          }
          if (!controlSubscribedDevices.contains(device)) {
            BLog.warn(logTag, "Requested data from unsubscribed device '%s'", device);
            gattServer.sendResponse(
                device,
                requestId,
                162,
                0,
                null);
            return;
          }
          StatusBarNotification requestedNotification = null;

          // Active notifications are scanned linearly and the first whose key hash equals the
          // requested id wins. If two keys share a hash, whichever the system lists first is
          // returned.
          List<StatusBarNotification> notifications =
              Arrays.asList(listenerService.getActiveNotifications());
          for (int i = 0; i < notifications.size(); i++) {
            StatusBarNotification notification = notifications.get(i);
            // A notification is identified by the hash code of its key.
            // Hashcodes are not designed to be collisions free.

            int id = notification.getKey().hashCode();
            if (id == command.notificationId) {
              requestedNotification = notification;
              break;
            }
          }

          if (requestedNotification == null) {
            BLog.error(logTag, "Requested unknown notification for device '%s'", device);
            gattServer.sendResponse(
                device,
                requestId,
                162,
                0,
                null);
            return;
          }
          // The command queues its reply data on pendingChanges for this device. The write is
          // acknowledged right after, so the acknowledgement can go out before the queued chunks.
          command.sendResponse(listenerService, pendingChanges, device, requestedNotification);
          gattServer.sendResponse(device, requestId, 0, 0, null);
        }
      } else {
        ControlPointGetApplicationCommand getApplicationCommand =
            ControlPointGetApplicationCommand.parse(value);
        if (getApplicationCommand != null) {
          BluetoothGattServer gattServer = this.gattServer;
          if (responseNeeded && gattServer != null) {
            AuthorizationState authorizationState = authStates.get(device);
            if (authorizationState == null || !authorizationState.sent) {
              BLog.error(logTag, "Requested data from unauthorized device '%s'", device);
              gattServer.sendResponse(
                  device,
                  requestId,
                  164,
                  0,
                  null);
              return;
            }
            if (!controlSubscribedDevices.contains(device)) {
              BLog.warn(logTag, "Requested data from unsubscribed device '%s'", device);
              gattServer.sendResponse(
                  device,
                  requestId,
                  162,
                  0,
                  null);
              return;
            }

            // applicationInfo stays null when the package manager is missing or the package name
            // is unknown, and the command still sends its reply.
            ApplicationInfo applicationInfo = null;
            PackageManager packageManager = listenerService.getPackageManager();
            if (packageManager != null) {
              try {
                applicationInfo =
                    packageManager.getApplicationInfo(getApplicationCommand.applicationName, 0);
              } catch (PackageManager.NameNotFoundException e) {
                // The command is answered without application info.
              }
            }
            getApplicationCommand.sendResponse(pendingChanges, device, packageManager, applicationInfo);
            gattServer.sendResponse(device, requestId, 0, 0, null);
          }
        } else {
          BLog.error(
              logTag,
              "Unable to recognize command from device '%s'",
              device);
          BluetoothGattServer gattServer = this.gattServer;
          if (responseNeeded && gattServer != null) {
            gattServer.sendResponse(
                device,
                requestId,
                160,
                0,
                null);
          }
        }
      }
    } else {
      characteristic.getUuid();
      BluetoothGattServer gattServer = this.gattServer;
      if (gattServer != null) {
        // Writes to any other characteristic are rejected with an error status.
        gattServer.sendResponse(
            device,
            requestId,
            160,
            0,
            null);
      }
    }
  }

  @Override
  public void onDescriptorReadRequest(
      BluetoothDevice device,
      int requestId,
      int offset,
      BluetoothGattDescriptor descriptor) {
    if (!checkDeviceAllowed(device, requestId)) {
      return;
    }
    descriptor.getUuid();
    BluetoothGattServer gattServer = this.gattServer;
    if (gattServer != null) {
      // Descriptor reads are rejected with the same status as characteristic reads.
      gattServer.sendResponse(
          device,
          requestId,
          160,
          0,
          null);
    }
  }

  /**
   * Claims a subscription write only when it targets the configuration descriptor of targetUuid's
   * characteristic, and returns false otherwise so the caller can try the next one. Enable adds
   * the device to listeners and runs onSubscribe, and disable removes it. Any other value gets an
   * error status but still returns true, so no later handler answers the same request. listeners
   * may be null, as for the auth request characteristic.
   */
  private boolean handleConfigWrite(
      BluetoothDevice device,
      UUID targetUuid,
      BluetoothGattCharacteristic characteristic,
      BluetoothGattDescriptor descriptor,
      @Nullable HashSet<BluetoothDevice> listeners,
      int requestId,
      boolean responseNeeded,
      byte[] value,
      @Nullable Runnable onSubscribe) {
    if (!targetUuid.equals(characteristic.getUuid()) ||
        !clientConfigDescriptorUuid.equals(descriptor.getUuid())) {
      return false;
    }
    int result;
    if (Arrays.equals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, value)) {
      if (listeners != null) {
        listeners.add(device);
      }
      if (onSubscribe != null) {
        onSubscribe.run();
      }
      result = 0;
    } else if (Arrays.equals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, value)) {
      if (listeners != null) {
        listeners.remove(device);
      }
      result = 0;
    } else {
      BLog.error(
          logTag,
          "Config write to %s had unknown value for '%s'",
          targetUuid,
          device);
      result = 161;
    }

    // Exactly one response goes out per claimed request, and only when the client asked for one.
    BluetoothGattServer gattServer = this.gattServer;
    if (responseNeeded && gattServer != null) {
      gattServer.sendResponse(
          device,
          requestId,
          result,
          0,
          null);
    }
    return true;
  }

  @Override
  public void onDescriptorWriteRequest(
      BluetoothDevice device,
      int requestId,
      BluetoothGattDescriptor descriptor,
      boolean preparedWrite,
      boolean responseNeeded,
      int offset,
      byte[] value) {
    if (!checkDeviceAllowed(device, requestId)) {
      return;
    }

    // The three subscribable characteristics are tried in turn. A handleConfigWrite that returns
    // true has already responded, so each match returns immediately.
    BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
    if (handleConfigWrite(
        device,
        authRequestCharacteristicUuid,
        characteristic,
        descriptor,
        null,
        requestId,
        responseNeeded,
        value,
        new Runnable() {
          @Override
          public void run() {
            // Subscribing to the auth request characteristic starts the key exchange. An
            // AuthorizationState is made if the connect event did not create one, and its request
            // bytes are queued for this device only.
            AuthorizationState authState = authStates.get(device);
            if (authState == null) {
              TwilightPhoneNotificationsStore store =
                  (TwilightPhoneNotificationsStore) ContextScope.getScopedInstance(
                      UL.id.twilightPhoneNotificationsStore,
                      listenerService);
              String address = device.getAddress();
              String serialNumber = store.getDeviceSerialNumber(address);
              if (serialNumber != null) {
                authState = new AuthorizationState(serialNumber);
                authStates.put(device, authState);

              } else {
                BLog.error(logTag, "serialNumber null");
              }
            }
            if (authState == null) {
              BLog.error(logTag, "authState null when trying request authorization");
              return;
            }

            byte[] requestBytes = authState.assembleRequest();
            if (requestBytes == null) {
              BLog.error(logTag, "requestBytes null");
              return;
            }

            final CharacteristicChange change =
                new CharacteristicChange(authRequestCharacteristicUuid,
                    requestBytes,
                    Arrays.asList(device));
            // pending makes the sender thread send this change unencrypted and without the sent
            // check, since no shared secret exists until the client's response is processed.
            change.pending = true;
            pendingChanges.offer(change);
          }
        }))
    {
      return;
    }
    if (handleConfigWrite(
        device,
        notifyCharacteristicUuid,
        characteristic,
        descriptor,
        subscribedDevices,
        requestId,
        responseNeeded,
        value,
        null)) {
      return;
    }
    if (handleConfigWrite(
        device,
        statusCharacteristicUuid,
        characteristic,
        descriptor,
        controlSubscribedDevices,
        requestId,
        responseNeeded,
        value,
        null)) {
      return;
    }
    descriptor.getUuid();
    BluetoothGattServer gattServer = this.gattServer;
    if (gattServer != null) {
      // Descriptor writes that no handler claimed are rejected with an error status.
      gattServer.sendResponse(
          device,
          requestId,
          160,
          0,
          null);
    }
  }

  @Override
  public void onMtuChanged(BluetoothDevice device, int mtu) {
    synchronized (mtuByAddress) {
      // The chunk size is the MTU minus 5, never below 20. An MTU of 185 gives 180-byte chunks,
      // and an MTU of 23 gives 18, which is raised to 20.
      mtuByAddress.put(device.getAddress(), Math.max(20, mtu - 5));
    }
  }

  @Override
  public void onNotificationSent(BluetoothDevice device, int status) {
    // Each completed notification wakes the sender thread, which waits on lock after every chunk.
    // The thread is read once into a local so the synchronized block and notify use the same lock
    // object.
    CharacteristicChangesThread changesThread = this.changesThread;
    synchronized (changesThread.lock) {
      changesThread.lock.notify();
    }
  }

  /**
   * The only consumer of pendingChanges. For each change it sends the value to each listed device,
   * holding lock for the whole change, so notify calls from callbacks can only get in while it
   * waits between chunks.
   */
  class CharacteristicChangesThread extends Thread {
    final Object lock = new Object();

    @Override
    public void run() {
      try {
        while (true) {
          // Blocks until a change is queued. An interrupt from reset surfaces here or in lock.wait
          // and ends the thread.
          final CharacteristicChange change = pendingChanges.take();
          synchronized (lock) {

            for (BluetoothDevice device : change.devices) {
              AuthorizationState authorizationState = authStates.get(device);
              // A non-pending change is skipped for a device without a verified signature. A
              // pending change goes to every listed device.
              if (change.pending || (authorizationState != null && authorizationState.sent)) {
                BluetoothGattServer gattServer = TwilightNotificationGattServerCallback.this.gattServer;
                if (gattServer != null) {
                  Integer mtu;
                  synchronized (mtuByAddress) {
                    mtu = mtuByAddress.get(device.getAddress());
                  }
                  int safeMtu = (mtu != null) ? mtu : 20;
                  int totalSent = 0;
                  byte[] payload = change.value;
                  // An authorized payload is encrypted with the device's shared secret and framed
                  // by its length. A missing secret or an empty payload throws
                  // IllegalArgumentException, which the catch below does not handle.
                  if (!change.pending) {
                    if (authorizationState == null) {
                      BLog.error(
                          logTag,
                          "Failed to encrypt bytes of payload. authState null.");
                      continue;
                    }
                    if (authorizationState.sharedSecret == null) {
                      BLog.error(
                          AuthorizationState.logTag,
                          "Encrypting but mSharedSecret is null");
                      throw new IllegalArgumentException("Encrypting but mSharedSecret is null");
                    }
                    if (payload == null || payload.length == 0) {
                      BLog.error(
                          AuthorizationState.logTag,
                          "Encrypting but content is null or empty");
                      throw new IllegalArgumentException("Encrypting but content is null or empty");
                    }
                    payload = AuthorizationState.nativeEncrypt(authorizationState.sharedSecret, payload);
                    if (payload == null) {
                      BLog.error(
                          logTag,
                          "Failed to encrypt bytes of payload.");
                      continue;
                    }
                    // Encrypted payloads are prefixed with their length.
                    NotificationByteArrayOutputStream messageStream =
                        new NotificationByteArrayOutputStream();
                    try {
                      messageStream.writeInt(payload.length);
                      messageStream.write(payload);
                    } catch (IOException e) {
                      BLog.error(
                          logTag,
                          e,
                          "Failed to write encrypted bytes to payload.");
                      continue;
                    }
                    payload = messageStream.toByteArray();
                  }
                  boolean success = true;
                  // Sends the payload in safeMtu-sized slices. With 50 bytes and safeMtu 20, the
                  // slices are 0–20, 20–40 and 40–50, and totalSent ends at 60, which stops the
                  // loop.
                  while (totalSent < payload.length) {
                    UUID characteristicUuid = change.uuid;
                    BluetoothGattService gattService =
                        gattServer.getService(serviceUuid);
                    BluetoothGattCharacteristic characteristic =
                        gattService.getCharacteristic(characteristicUuid);

                    // Trim value to mtu size if its larger.
                    int nextTotalSent = totalSent + safeMtu;
                    byte[] dataToSend;
                    if (nextTotalSent < payload.length) {
                      dataToSend = Arrays.copyOfRange(payload, totalSent, nextTotalSent);
                    } else {
                      dataToSend = Arrays.copyOfRange(payload, totalSent, payload.length);
                    }
                    totalSent = nextTotalSent;
                    // The service's characteristic object is overwritten with each chunk just
                    // before the notification that carries it.
                    characteristic.setValue(dataToSend);
                    // confirm is false, so these go out as notifications rather than indications.
                    // A false return abandons the rest of this payload for this device.
                    success = gattServer.notifyCharacteristicChanged(
                        device, characteristic, false);
                    if (!success) {
                      BLog.error(
                          logTag,
                          "Failed to send characteristic change update notification.");
                      break;
                    }
                    // Wait for onNotificationSent before sending the next chunk.
                    if (!authStates.containsKey(device)) {
                      break;
                    }
                    // Releases lock until onNotificationSent or a disconnect calls notify. The
                    // containsKey check above skips this wait for a device that was already
                    // removed.
                    lock.wait();
                  }
                } else {
                  // A change taken while no server is attached is dropped for that device, not
                  // queued again.
                  BLog.error(
                      logTag,
                      "Skipping notification because mBluetoothGattServer null");
                }
              }
            }
          }
        }
      } catch (InterruptedException e) {
        // We were interrupted, we should exit.
      }
    }
  }
}
