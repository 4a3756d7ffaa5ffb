package com.lorletix.twilight.modules.crash;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.TwilightApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightMHECrashTriggerModuleTest {
  @Test
  public void jsCrashRequestRunsUpToTheEngineNativeCrash() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    try {
      new ReactHostStandIn(app.getReactNativeHost()).invoke("TwilightMHECrashTrigger", "triggerMHECrash");
      fail();
    } catch (UnsatisfiedLinkError e) {
      assertTrue(e.getMessage(), e.getMessage().contains("triggerNativeMHECrash"));
    }
  }
}
