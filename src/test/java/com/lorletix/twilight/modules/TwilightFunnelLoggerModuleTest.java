package com.lorletix.twilight.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class TwilightFunnelLoggerModuleTest {
  @Test
  public void unregisteredFunnelIsRejectedBeforeItsPayloadIsRead() {
    TwilightFunnelLoggerModule module =
        new TwilightFunnelLoggerModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
    WritableMap metadata = Arguments.createMap();
    metadata.putMap("nested", Arguments.createMap());

    try {
      module.addActionToFunnel("unknown_funnel", 1.0, "tap", null, metadata);
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Must register funnel before use.", e.getMessage());
    }
  }
}
