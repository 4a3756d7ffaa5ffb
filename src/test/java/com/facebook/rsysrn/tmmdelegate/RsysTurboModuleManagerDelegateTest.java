package com.facebook.rsysrn.tmmdelegate;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.rsysrn.mqtt.MqttConnectionFactoryHolder;
import com.facebook.soloader.SoLoader;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The calling host's TurboModule delegate, built as the app's React host builds it with rsys on. */
@RunWith(RobolectricTestRunner.class)
public class RsysTurboModuleManagerDelegateTest {
  @Test
  public void buildingLoadsItsLibraryAndRunsToTheNativeHybrid() {
    RsysTurboModuleManagerDelegate.Builder builder = new RsysTurboModuleManagerDelegate.Builder();
    builder.applicationId = "app";
    builder.versionName = "1.0";
    builder.deviceModel = "model";
    builder.osVersion = "15";
    builder.sessionId = "device-1";
    builder.mqttConnectionFactoryHolder =
        new MqttConnectionFactoryHolder() {
          @Override
          public HybridData initHybrid() {
            return new HybridData();
          }
        };
    builder.setPackages(Collections.emptyList());
    builder.setReactApplicationContext(new ReactApplicationContext(RuntimeEnvironment.getApplication()));

    assertThrows(UnsatisfiedLinkError.class, builder::build);
    assertTrue(SoLoader.getLoadedLibraries().contains("rsys_rn_tmmdelegate"));
  }
}
