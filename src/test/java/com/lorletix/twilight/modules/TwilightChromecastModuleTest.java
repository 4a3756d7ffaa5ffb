package com.lorletix.twilight.modules;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.facebook.react.ReactHostStandIn;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.lorletix.twilight.TwilightApplication;
import com.lorletix.twilight.modules.casting.phone.TwilightChromecastEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The cast-to-TV module, reached by name on the React host the app builds. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightChromecastModuleTest {
  @Test
  public void connectHandsWidthHeightAndRateToTheSignalingInThatOrder() {
    Application app = RuntimeEnvironment.getApplication();
    CastContext.getSharedInstance(app).getSessionManager().startSession(new CastSession());
    ReactHostStandIn js = new ReactHostStandIn(((TwilightApplication) app).getReactNativeHost());

    js.invoke("OCChromecast", "connect", "ws://127.0.0.1:9/", "sender-1", 1280.0, 720.0, 30.0);

    Object signaling = ReflectionHelpers.getField(TwilightChromecastEngine.INSTANCE, "signaling");
    assertEquals(1280, (int) ReflectionHelpers.getField(signaling, "videoWidth"));
    assertEquals(720, (int) ReflectionHelpers.getField(signaling, "videoHeight"));
    assertEquals(30, (int) ReflectionHelpers.getField(signaling, "frameRate"));
    js.invoke("OCChromecast", "disconnect");
    assertEquals(TwilightChromecastEngine.State.DISCONNECTED, TwilightChromecastEngine.INSTANCE.state);
  }
}
