package com.facebook.fbreact.endtoend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.fbreact.testutil.OneModuleHost;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.BaseJavaModule;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndToEndModuleTest {
  private final ReactHostStandIn js = OneModuleHost.create("EndToEnd", EndToEndModule.class, EndToEndModule::new);

  @After
  public void tearDown() {
    System.clearProperty("fb.running_e2e");
    System.clearProperty("fb.e2e.sandbox");
  }

  @Test
  public void theSandboxIsProdOutsideATestRunAndTheRunsOwnInsideOne() {
    System.setProperty("fb.e2e.sandbox", "dev42");
    Map<String, Object> outside = ((BaseJavaModule) js.getModule("EndToEnd")).getConstants();
    assertEquals("prod", outside.get("sandbox"));
    assertNull(js.invoke("EndToEnd", "getTestSetting", "fb.e2e.sandbox").returnValue);

    System.setProperty("fb.running_e2e", "true");
    Map<String, Object> inside = ((BaseJavaModule) js.getModule("EndToEnd")).getConstants();
    assertEquals(true, inside.get("isRunningEndToEndTest"));
    assertEquals("dev42", inside.get("sandbox"));
  }
}
