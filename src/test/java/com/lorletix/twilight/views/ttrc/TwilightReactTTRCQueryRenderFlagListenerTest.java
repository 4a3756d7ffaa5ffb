package com.lorletix.twilight.views.ttrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.facebook.appperf.ttrcfoa.TTRCTrace;
import com.facebook.appperf.ttrcfoa.TTRCTraceStoreImpl;
import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.TwilightApplication;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The query render flag of the Twilight view-manager package, drawn as the JS side would place it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightReactTTRCQueryRenderFlagListenerTest {
  private final List<List<Object>> calls = new ArrayList<>();

  private void trace(long handle) {
    TTRCTrace trace = (TTRCTrace) Proxy.newProxyInstance(
        TTRCTrace.class.getClassLoader(), new Class<?>[] {TTRCTrace.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "getId":
              return handle;
            case "getMarkerId":
              return 1;
            case "stopAt":
            case "setFlag":
              List<Object> call = new ArrayList<>();
              call.add(method.getName());
              call.addAll(Arrays.asList(args));
              calls.add(call);
              return null;
            default:
              return null;
          }
        });
    TTRCTraceStoreImpl.getInstance().addTrace(trace);
  }

  private void draw(long handle, boolean stop, double markTime) {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    Map<String, Object> props = new HashMap<>();
    props.put("handle", (double) handle);
    props.put("markName", "feed_visible");
    props.put("shouldStopWithMark", stop);
    props.put("markTime", markTime);
    props.put("rnShouldShowSpinner", true);
    props.put("rnIsExperimentEnabled", true);
    new ReactHostStandIn(app.getReactNativeHost())
        .createView("TTRCQueryRenderFlag", app, props)
        .draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void stopRequestStopsTheTraceAtTheMarkTakenBackFromNow() {
    trace(301);
    long before = System.currentTimeMillis();
    draw(301, true, 250);
    long after = System.currentTimeMillis();

    assertEquals(1, calls.size());
    List<Object> stop = calls.get(0);
    assertEquals(Arrays.asList("stopAt", "feed_visible"), stop.subList(0, 2));
    long at = (Long) stop.get(2);
    assertTrue(at + " not within the draw", at >= before - 250 && at <= after - 250);
    assertEquals(true, stop.get(4));
  }

  @Test
  public void markWithoutStopRequestOnlySetsItsFlag() {
    trace(302);
    draw(302, false, 250);

    assertEquals(Arrays.<List<Object>>asList(Arrays.asList("setFlag", "feed_visible", true)), calls);
  }

  @Test
  public void stopRequestWithoutMarkTimeLeavesTheTraceRunning() {
    trace(303);
    draw(303, true, 0);

    assertTrue(calls.isEmpty());
  }
}
