package com.facebook.catalyst.modules.mobileconfignativelight;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.TwilightApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** JS "MobileConfigModule" on the React host the app builds: reads go to the native config store. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class MobileConfigNativeLightModuleTest {
  @Test
  public void aSyncReadByNameReachesTheNativeStore() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    ReactHostStandIn js = new ReactHostStandIn(app.getReactNativeHost());
    assertTrue(js.isBlockingSynchronousMethod("MobileConfigModule", "getBool"));
    try {
      js.invoke("MobileConfigModule", "getBool", "twilight_app:enabled");
      fail();
    } catch (UnsatisfiedLinkError nativeStore) {
      assertTrue(nativeStore.getMessage().contains("getBoolByName"));
    }
  }
}
