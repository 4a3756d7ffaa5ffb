/*
 * Forwards phone notifications to nearby devices over Bluetooth LE. When created with the required
 * permissions, the service advertises a connectable GATT service and opens a GATT server backed by
 * TwilightNotificationGattServerCallback. Posted and removed notifications become add, change or
 * remove events passed to NotificationSourceEvent.send with that callback's pendingChanges and
 * subscribedDevices. activeNotificationKeys is the shared state that decides between add and
 * change and whether a removal is reported. Adapter state broadcasts tear the Bluetooth services
 * down on STATE_OFF and rebuild them on STATE_ON, and both a successful advertisement and a store
 * device-list change connect the server to stored device addresses.
 */
package com.lorletix.twilight.phonenotifs;

import android.Manifest;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.ParcelUuid;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.facebook.common.android.runtimereceivercompat.RuntimeReceiverCompat;
import com.facebook.debug.log.BLog;
import com.facebook.inject.ContextScope;
import com.facebook.ultralight.UL;

import java.util.HashSet;
import java.util.List;

/** Listens to phone notification being displayed and sends information to the connected device */
public class TwilightNotificationListenerService extends NotificationListenerService {
  /**
   * Used as the BLog tag for every log call in this class.
   */
  static final Class serviceClass = TwilightNotificationListenerService.class;

  /** A list of package names that should never have their notifications forwarded. */
  private static final HashSet<String> ignoredPackages =
      new HashSet<String>() {
        {
          add("com.android.systemui");
          add("com.samsung.android.edgelightingeffectunit");
        }
      };

  /**
   * Null means the GATT server is not open: startBluetoothServices only opens it when null, and
   * stopBluetoothServices closes it and sets it back to null.
   */
  @VisibleForTesting @Nullable BluetoothGattServer gattServer;
  @VisibleForTesting @Nullable BluetoothManager bluetoothManager;
  /**
   * Handle returned by addDevicesListener; stopBluetoothServices passes it back to
   * removeDevicesListener to stop reconnect callbacks.
   */
  @Nullable private Object storeListenerHandle = null;

  /**
   * Non-null also marks advertising as started, so startBluetoothServices skips setting it up
   * again until stopBluetoothServices clears it.
   */
  @VisibleForTesting @Nullable BluetoothLeAdvertiser advertiser;

  /**
   * Created in onCreate only after the permission check passes; while null, both notification
   * callbacks log an error and drop the event.
   */
  @VisibleForTesting @Nullable TwilightNotificationGattServerCallback gattServerCallback;

  /** Keeps track of active notifications so consumers can determine added vs. removed. */
  private final HashSet<String> activeNotificationKeys = new HashSet<>();

  /**
   * The same instance is passed to startAdvertising and stopAdvertising, which Android uses to
   * match the stop with the started advertisement.
   */
  private final AdvertiseCallback advertiseCallback =
      new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
          // Skips connecting when the GATT server is not open, for example after openGattServer
          // failed and stopBluetoothServices ran.
          if (bluetoothManager != null && gattServer != null) {
            final BluetoothAdapter adapter = bluetoothManager.getAdapter();
            if (adapter != null) {
              connectToStoredDevices(adapter);
            }
          }
        }

        @Override
        public void onStartFailure(int errorCode) {
          BLog.e(serviceClass, "Bluetooth LE advertisement failed '%d'", errorCode);
        }
      };

  /**
   * Registered in onCreate and unregistered in onDestroy, both only when a usable adapter is
   * found.
   */
  private final BroadcastReceiver adapterStateReceiver =
      new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          final BluetoothAdapter adapter = getUsableAdapter(context, bluetoothManager);
          if (adapter == null) {
            return;
          }
          // A missing extra is treated as STATE_OFF, which tears the services down.
          int state =
              intent.getIntExtra(
                  BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF); // Default to off.
          switch (state) {
            case BluetoothAdapter.STATE_OFF:
              // Clearing the server and advertiser here lets STATE_ON rebuild them, because
              // startBluetoothServices only creates the parts that are null.
              stopBluetoothServices();
              break;
            case BluetoothAdapter.STATE_TURNING_ON:
            case BluetoothAdapter.STATE_TURNING_OFF:
              // Wait for the transition to finish.
              break;
            case BluetoothAdapter.STATE_ON:
              startBluetoothServices(adapter);
              break;
            default:
              BLog.e(serviceClass, "Unknown BluetoothAdapter state '%d'", state);
              break;
          }
        }
      };

  @Override
  public void onListenerConnected() {}

  @Override
  public void onListenerDisconnected() {}

  @Override
  public void onCreate() {
    boolean hasRequiredPermissions;
    // Below API 31, BLE needs fine location; from API 31 on, the separate BLUETOOTH_ADVERTISE and
    // BLUETOOTH_CONNECT runtime permissions are checked instead.
    if (Build.VERSION.SDK_INT < 31) {
      hasRequiredPermissions =
          ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
              == PackageManager.PERMISSION_GRANTED;
    } else {
      hasRequiredPermissions =
          ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE)
                  == PackageManager.PERMISSION_GRANTED
              && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
                  == PackageManager.PERMISSION_GRANTED;
    }

    // Returning here leaves gattServerCallback and bluetoothManager null, so notifications are
    // dropped and onDestroy finds no adapter and does not unregister the receiver that was never
    // registered.
    if (!hasRequiredPermissions) {
      BLog.w(
          serviceClass,
          "App does not have required bluetooth permissions");
      return;
    }

    // Must be set before startBluetoothServices, which otherwise stops at its null check and tears
    // everything down.
    gattServerCallback = new TwilightNotificationGattServerCallback(this);
    bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);

    // Forget any notifications tracked before a restart.
    activeNotificationKeys.clear();

    // getUsableAdapter does not require the adapter to be enabled, so the receiver is registered
    // even while Bluetooth is off and can start services once STATE_ON arrives.
    final BluetoothAdapter adapter = getUsableAdapter(this, bluetoothManager);
    if (adapter != null) {
      RuntimeReceiverCompat.registerReceiver(this, adapterStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
      startBluetoothServices(adapter);
    }
  }

  @Override
  public void onDestroy() {
    final BluetoothAdapter adapter = getUsableAdapter(this, bluetoothManager);
    if (adapter != null) {
      stopBluetoothServices();
      unregisterReceiver(adapterStateReceiver);
    }

    // Makes any later notification callbacks log and return instead of sending events.
    gattServerCallback = null;
  }

  @Override
  public void onNotificationPosted(StatusBarNotification sbn) {
    if (gattServerCallback == null) {
      BLog.e(serviceClass, "Bluetooth GATT Server callback not instantiated.");
      return;
    }

    // Only report this notification if a) It's not one that Android doesn't want to be seen,
    // b) It's not a group summary and c) Its package is not in the ignore list.
    final boolean shouldReportNotification =
        (sbn.getNotification().priority != Notification.PRIORITY_MIN
                && (sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) == 0)
            && !ignoredPackages.contains(sbn.getPackageName());
    // For example, a bundled group's summary has FLAG_GROUP_SUMMARY set in its flags, so the
    // bitwise check is non-zero and it is skipped, while its child notifications are still
    // reported.
    if (!shouldReportNotification) {
      return;
    }

    // The first post of a key sends ADD and records the key; a later post with the same key is an
    // update and sends CHANGE.
    if (activeNotificationKeys.contains(sbn.getKey())) {
      NotificationSourceEvent.send(
          gattServerCallback.pendingChanges,
          sbn,
          /*EVENT_TYPE_CHANGE*/ 1,
          gattServerCallback.subscribedDevices);
    } else {
      NotificationSourceEvent.send(
          gattServerCallback.pendingChanges,
          sbn,
          /*EVENT_TYPE_ADD*/ 0,
          gattServerCallback.subscribedDevices);
      activeNotificationKeys.add(sbn.getKey());
    }
  }

  @Override
  public void onNotificationRemoved(StatusBarNotification sbn) {
    if (gattServerCallback == null) {
      BLog.e(serviceClass, "Bluetooth GATT Server callback not instantiated.");
      return;
    }

    // Check if this is an active notification. Since we don't know details of *how*
    // this notification was removed, we clear it from our map and notify the client so
    // they can clear this from their displays.
    if (!activeNotificationKeys.contains(sbn.getKey())) {
      // Removals of notifications that were filtered out or never seen are ignored, so the client
      // never gets a REMOVE without a matching ADD.
      return;
    }
    activeNotificationKeys.remove(sbn.getKey());

    NotificationSourceEvent.send(
        gattServerCallback.pendingChanges,
        sbn,
        /*EVENT_TYPE_REMOVE*/ 2,
        gattServerCallback.subscribedDevices);
  }

  @VisibleForTesting
  public final void startBluetoothServices(final BluetoothAdapter adapter) {
    // Advertising and the GATT server are set up independently, so a second call only creates
    // whichever part is still missing.
    if (advertiser == null) {
      advertiser = adapter.getBluetoothLeAdvertiser();
      if (advertiser == null) {
        BLog.e(serviceClass, "Failed to create Bluetooth LE Advertiser.");
        // Returning here also skips opening the GATT server; a later call retries both.
        return;
      }

      // Timeout 0 keeps advertising with no time limit, and connectable lets scanning devices open
      // a connection to the GATT server.
      final AdvertiseSettings settings =
          new AdvertiseSettings.Builder()
              .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_BALANCED)
              .setConnectable(true)
              .setTimeout(0)
              .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM)
              .build();

      // The service UUID lets scanners find this service; TX power is left out, which leaves more
      // room in the advertising packet.
      final AdvertiseData data =
          new AdvertiseData.Builder()
              .setIncludeDeviceName(true)
              .setIncludeTxPowerLevel(false)
              .addServiceUuid(
                  new ParcelUuid(TwilightNotificationGattServerCallback.serviceUuid))
              .build();

      // The result arrives later on advertiseCallback, whose success path connects to stored
      // devices.
      advertiser.startAdvertising(settings, data, advertiseCallback);
    }

    if (gattServer == null) {
      // stopBluetoothServices here also stops the advertising just started, so nothing is left
      // half running.
      if (bluetoothManager == null || gattServerCallback == null) {
        BLog.e(serviceClass, "Bluetooth GATT Server callback not instantiated.");
        stopBluetoothServices();
        return;
      }

      gattServer = bluetoothManager.openGattServer(this, gattServerCallback);
      if (gattServer == null) {
        BLog.e(serviceClass, "Failed to create Bluetooth GATT Server.");
        stopBluetoothServices();
        return;
      }

      // The callback gets the server reference before the service is added.
      gattServerCallback.open(gattServer);
      gattServer.addService(TwilightNotificationGattServerCallback.createService());
      final TwilightPhoneNotificationsStore store =
          (TwilightPhoneNotificationsStore)
              ContextScope.getInstance(UL.id.DJ, this);
      // Reconnects whenever the stored device list changes, so newly stored devices are connected
      // without restarting the service.
      storeListenerHandle =
          store.addDevicesListener(
              new Runnable() {
                @Override
                public void run() {
                  connectToStoredDevices(adapter);
                }
              });
    }
  }

  /** Connects the GATT server to every stored device with a valid address. */
  private void connectToStoredDevices(BluetoothAdapter adapter) {
    TwilightPhoneNotificationsStore store =
        (TwilightPhoneNotificationsStore) ContextScope.getInstance(UL.id.DJ, this);
    // Each stored address is checked with checkBluetoothAddress, so malformed strings are skipped
    // instead of reaching getRemoteDevice.
    final List<String> addresses = store.getDeviceAddresses();
    for (final String address : addresses) {
      if (BluetoothAdapter.checkBluetoothAddress(address) && gattServer != null) {
        // autoConnect true asks Android to connect whenever the remote device becomes available
        // rather than failing if it is out of range now.
        gattServer.connect(adapter.getRemoteDevice(address), true);
      }
    }
  }

  @VisibleForTesting
  public final void stopBluetoothServices() {
    // Removing the listener first stops store changes from calling connectToStoredDevices during
    // teardown.
    if (storeListenerHandle != null) {
      final TwilightPhoneNotificationsStore store =
          (TwilightPhoneNotificationsStore)
              ContextScope.getInstance(UL.id.DJ, this);
      store.removeDevicesListener(storeListenerHandle);
    }

    if (gattServerCallback != null) {
      // Clears the callback's state before the server it talks to is closed.
      gattServerCallback.reset();
    }

    if (gattServer != null) {
      gattServer.close();
      gattServer = null;
    }

    if (advertiser != null) {
      advertiser.stopAdvertising(advertiseCallback);
      advertiser = null;
    }
  }

  /**
   * Returns a bluetooth adapter if available.
   *
   * @param bluetoothManager Manager API to get adapter from.
   * @param context Context used to check package manager for bluetooth LE support.
   * @return A working BluetoothAdapter, if usable; else null.
   */
  @Nullable
  static BluetoothAdapter getUsableAdapter(
      final Context context, @Nullable BluetoothManager bluetoothManager) {
    // Returns null for a null manager, a null adapter, a null package manager or no BLE feature;
    // callers treat null as "skip all Bluetooth work". Whether the adapter is enabled is not
    // checked.
    if (bluetoothManager == null) {
      BLog.e(serviceClass, "Given null bluetooth manager.");
      return null;
    }
    final BluetoothAdapter adapter = bluetoothManager.getAdapter();
    if (adapter == null) {
      BLog.e(serviceClass, "Adapter could not be fetched from bluetooth manager.");
      return null;
    }

    // If the system doesn't support BLE, the adapter is useless.
    final PackageManager mgr = context.getPackageManager();
    if (mgr == null
        || !mgr.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
      BLog.e(serviceClass, "System does not support bluetooth LE.");
      return null;
    }

    // Adapter is available and supports BLE.
    return adapter;
  }
}
