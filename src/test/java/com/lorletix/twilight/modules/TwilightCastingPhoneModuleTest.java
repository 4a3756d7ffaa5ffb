package com.lorletix.twilight.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactHostStandIn;
import com.facebook.soloader.SoLoader;
import com.lorletix.twilight.TwilightApplication;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The phone casting module, reached by name on the React host the app builds. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightCastingPhoneModuleTest {
  private ReactHostStandIn js() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    return new ReactHostStandIn(app.getReactNativeHost());
  }

  @Test
  public void connectBuildsTheEngineUpToItsNativeAudioBinding() {
    ReactHostStandIn js = js();

    UnsatisfiedLinkError edge =
        assertThrows(
            UnsatisfiedLinkError.class,
            () -> js.invoke("OCCastingPhone", "connectWithClientSyncSignaling", "client-1", null));

    assertTrue(edge.getMessage(), edge.getMessage().contains("initHybrid"));
    assertTrue(SoLoader.getLoadedLibraries().contains("rtcaudio-jniLatest"));
  }

  @Test
  public void constantsNameEveryEngineStateWithItsValue() {
    Map<String, Object> constants =
        ((TwilightCastingPhoneModule) js().getModule("OCCastingPhone")).getConstants();

    assertEquals(5, constants.size());
    assertEquals(0, constants.get("STATE_DISCONNECTED"));
    assertEquals(3, constants.get("STATE_CONNECTING_WAITING_FOR_ICE_GATHERING"));
    assertEquals(4, constants.get("STATE_CONNECTED"));
  }
}
