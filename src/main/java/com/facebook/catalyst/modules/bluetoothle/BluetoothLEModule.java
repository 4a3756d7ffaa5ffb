package com.facebook.catalyst.modules.bluetoothle;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Bluetooth LE for JS: the adapter's state and a scan for devices that advertise given services,
 * each found device sent to JS as an event. The two MobileConfig flags reach JS as constants.
 */
@ReactModule(name = BluetoothLEModule.NAME)
public class BluetoothLEModule extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "RNBluetoothLE";
  public static final String DEVICE_DISCOVERED_EVENT = "bleDeviceDiscovered";
  public static final String SCAN_FAILED_EVENT = "bleScanFailed";
  public static final String STATE_UNSUPPORTED = "unsupported";
  public static final String STATE_POWERED_OFF = "poweredOff";
  public static final String STATE_POWERED_ON = "poweredOn";

  private final boolean primaryFlag;
  private final boolean secondaryFlag;
  @Nullable private ScanCallback scanCallback;

  public BluetoothLEModule(ReactApplicationContext reactContext, boolean primaryFlag, boolean secondaryFlag) {
    super(reactContext);
    this.primaryFlag = primaryFlag;
    this.secondaryFlag = secondaryFlag;
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public Map<String, Object> getConstants() {
    Map<String, Object> constants = new HashMap<>();
    constants.put("primaryFlag", primaryFlag);
    constants.put("secondaryFlag", secondaryFlag);
    return constants;
  }

  @Nullable
  private BluetoothAdapter getAdapter() {
    BluetoothManager manager =
        (BluetoothManager) getReactApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
    return manager == null ? null : manager.getAdapter();
  }

  @ReactMethod
  public void getState(Promise promise) {
    BluetoothAdapter adapter = getAdapter();
    if (adapter == null) {
      promise.resolve(STATE_UNSUPPORTED);
    } else {
      promise.resolve(adapter.isEnabled() ? STATE_POWERED_ON : STATE_POWERED_OFF);
    }
  }

  /** Scans for devices advertising any of the service UUIDs (all devices when the list is empty). */
  @SuppressLint("MissingPermission")
  @ReactMethod
  public void startScan(ReadableArray serviceUUIDs, Promise promise) {
    BluetoothAdapter adapter = getAdapter();
    BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
    if (scanner == null) {
      promise.reject("E_BLUETOOTH_OFF", "Bluetooth is off or not supported");
      return;
    }
    List<ScanFilter> filters = new ArrayList<>();
    try {
      for (int i = 0; i < serviceUUIDs.size(); i++) {
        filters.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(serviceUUIDs.getString(i))).build());
      }
    } catch (IllegalArgumentException e) {
      promise.reject("E_BAD_UUID", e);
      return;
    }
    stopScan();
    scanCallback =
        new ScanCallback() {
          @Override
          public void onScanResult(int callbackType, ScanResult result) {
            WritableMap device = Arguments.createMap();
            device.putString("id", result.getDevice().getAddress());
            device.putString("name", result.getScanRecord() == null ? null : result.getScanRecord().getDeviceName());
            device.putInt("rssi", result.getRssi());
            getReactApplicationContext().emitDeviceEvent(DEVICE_DISCOVERED_EVENT, device);
          }

          @Override
          public void onScanFailed(int errorCode) {
            scanCallback = null;
            WritableMap error = Arguments.createMap();
            error.putInt("errorCode", errorCode);
            getReactApplicationContext().emitDeviceEvent(SCAN_FAILED_EVENT, error);
          }
        };
    scanner.startScan(filters, new ScanSettings.Builder().build(), scanCallback);
    promise.resolve(null);
  }

  @SuppressLint("MissingPermission")
  @ReactMethod
  public void stopScan() {
    ScanCallback callback = scanCallback;
    scanCallback = null;
    BluetoothAdapter adapter = getAdapter();
    if (callback != null && adapter != null && adapter.getBluetoothLeScanner() != null) {
      adapter.getBluetoothLeScanner().stopScan(callback);
    }
  }

  @Override
  public void invalidate() {
    stopScan();
  }
}
