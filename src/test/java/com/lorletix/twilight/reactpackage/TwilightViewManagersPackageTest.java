package com.lorletix.twilight.reactpackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.facebook.appperf.ttrcfoa.TTRCTrace;
import com.facebook.appperf.ttrcfoa.TTRCTraceStoreImpl;
import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.TwilightApplication;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** View managers of the Twilight package, built by name on the React host the app builds. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightViewManagersPackageTest {
  @Test
  public void stepRenderFlagCancelsItsStepOnTheTraceOnceDrawn() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    final List<String> cancelled = new ArrayList<>();
    TTRCTrace trace = (TTRCTrace) Proxy.newProxyInstance(
        TTRCTrace.class.getClassLoader(), new Class<?>[] {TTRCTrace.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "getId":
              return 77L;
            case "getMarkerId":
              return 1;
            case "cancelNamed":
              cancelled.add((String) args[0]);
              return null;
            default:
              return null;
          }
        });
    TTRCTraceStoreImpl.getInstance().addTrace(trace);
    Map<String, Object> props = new HashMap<>();
    props.put("handle", 77.0);
    props.put("stepName", "feed_rendered");

    View flag = new ReactHostStandIn(app.getReactNativeHost()).createView("TTRCStepRenderFlag", app, props);
    assertEquals(Collections.emptyList(), cancelled);
    flag.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(Collections.singletonList("feed_rendered"), cancelled);
  }
}
