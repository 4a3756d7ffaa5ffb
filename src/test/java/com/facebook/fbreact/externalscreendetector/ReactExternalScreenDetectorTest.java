package com.facebook.fbreact.externalscreendetector;

import static org.junit.Assert.assertEquals;

import com.facebook.fbreact.testutil.OneModuleHost;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.ReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReactExternalScreenDetectorTest {
  private final ReactHostStandIn js =
      OneModuleHost.create("ExternalScreenDetector", ReactExternalScreenDetector.class, ReactExternalScreenDetector::new);

  private int changeEvents() {
    int n = 0;
    for (ReactContext.JSCall call : js.getReactContext().getJSCalls()) {
      if (ReactExternalScreenDetector.EXTERNAL_SCREEN_CHANGED_EVENT.equals(call.eventName())) {
        n++;
      }
    }
    return n;
  }

  @Test
  public void aScreenAddedWhileJsListensIsReportedAndNoneAfterItStops() {
    assertEquals(false, js.invoke("ExternalScreenDetector", "isExternalScreenConnected").promise.getValue());
    js.invoke("ExternalScreenDetector", "addListener", "externalScreenChanged");
    ShadowDisplayManager.addDisplay("w1920dp-h1080dp");
    ShadowLooper.idleMainLooper();
    assertEquals(1, changeEvents());

    js.invoke("ExternalScreenDetector", "removeListeners", 1.0);
    ShadowDisplayManager.addDisplay("w1280dp-h720dp");
    ShadowLooper.idleMainLooper();
    assertEquals(1, changeEvents());
  }
}
