package com.facebook.catalyst.modules.bluetoothle;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.facebook.fbreact.testutil.OneModuleHost;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.BaseJavaModule;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BluetoothLEModuleTest {
  @Test
  public void withBluetoothOffTheStateSaysSoAndAScanIsRejected() {
    ReactHostStandIn js = OneModuleHost.create("RNBluetoothLE", BluetoothLEModule.class, c -> new BluetoothLEModule(c, true, false));
    ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().disable();
    assertEquals(BluetoothLEModule.STATE_POWERED_OFF, js.invoke("RNBluetoothLE", "getState").promise.getValue());
    assertEquals("E_BLUETOOTH_OFF",
        js.invoke("RNBluetoothLE", "startScan", Collections.emptyList()).promise.getCode());
    assertEquals(true, ((BaseJavaModule) js.getModule("RNBluetoothLE")).getConstants().get("primaryFlag"));
  }
}
