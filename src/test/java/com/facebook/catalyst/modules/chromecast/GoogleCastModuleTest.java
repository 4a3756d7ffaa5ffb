package com.facebook.catalyst.modules.chromecast;

import static org.junit.Assert.assertEquals;

import com.facebook.fbreact.testutil.OneModuleHost;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.BaseJavaModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleCastModuleTest {
  private final ReactHostStandIn js = OneModuleHost.create("GoogleCast", GoogleCastModule.class, GoogleCastModule::new);

  @Test
  public void withNoCastRoutesThereIsNoDeviceNoSessionAndNothingToPlayOn() {
    assertEquals(GoogleCastModule.CAST_STATE_NO_DEVICES_AVAILABLE, js.invoke("GoogleCast", "getCastState").promise.getValue());
    assertEquals("E_NO_DEVICE", js.invoke("GoogleCast", "startSessionWithDevice", "Living room").promise.getCode());
    assertEquals(null, js.invoke("GoogleCast", "getConnectedDevice").promise.getValue());
    java.util.Map<String, Object> media = new java.util.HashMap<>();
    media.put("contentUrl", "https://example.com/v.mp4");
    assertEquals("E_NO_SESSION", js.invoke("GoogleCast", "loadMedia", media).promise.getCode());
    assertEquals(4, ((BaseJavaModule) js.getModule("GoogleCast")).getConstants().size());
  }
}
