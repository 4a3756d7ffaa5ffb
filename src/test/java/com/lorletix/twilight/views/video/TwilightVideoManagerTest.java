package com.lorletix.twilight.views.video;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.facebook.react.ReactHostStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.testutil.OnePackageHost;
import com.lorletix.twilight.reactpackage.TwilightViewManagersPackage;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class TwilightVideoManagerTest {
  private ReactHostStandIn js;
  private Activity activity;

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    // The app's view-manager package offers the manager by its name.
    js = OnePackageHost.of(app, TwilightViewManagersPackage.create(FbInjector.getOrCreate(app)));
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  private List<ReadableMap> viewEvents(String eventName) {
    List<ReadableMap> events = new ArrayList<>();
    for (ReactContext.JSCall call : js.getJSCalls()) {
      if ("receiveEvent".equals(call.method) && eventName.equals(call.args.get(1))) {
        events.add((ReadableMap) call.args.get(2));
      }
    }
    return events;
  }

  @Test
  public void newVideoPreparesItsSourceAndReportsPauseAndSize() {
    Map<String, Object> props = new HashMap<>();
    props.put("src", "https://video.example/clip.mp4");
    props.put("volume", 0.5);
    View view = js.createView("RCTVideo", activity, props);

    List<ReadableMap> states = viewEvents("topStateChange");
    assertEquals(1, states.size());
    assertEquals("preparing", states.get(0).getString("state"));

    js.setProp(view, "RCTVideo", "isPaused", true);
    states = viewEvents("topStateChange");
    assertEquals("ready", states.get(states.size() - 1).getString("state"));

    js.receiveCommand(view, "RCTVideo", "detectVideoSize");
    List<ReadableMap> sizes = viewEvents("topVideoSizeDetected");
    assertEquals(1, sizes.size());
    assertEquals(0, sizes.get(0).getInt("width"));
  }

  @Test
  public void sourceIsPreparedOnlyOnceUntilItChanges() {
    Map<String, Object> props = new HashMap<>();
    props.put("src", "https://video.example/clip.mp4");
    View view = js.createView("RCTVideo", activity, props);
    js.setProp(view, "RCTVideo", "volume", 0.2);
    assertEquals(1, viewEvents("topStateChange").size());

    js.setProp(view, "RCTVideo", "src", "https://video.example/other.mp4");
    assertEquals(2, viewEvents("topStateChange").size());
  }

  @Test
  public void videoWithoutSourceWaitsForOne() {
    Map<String, Object> props = new HashMap<>();
    props.put("volume", 0.5);
    js.createView("RCTVideo", activity, props);
    assertEquals(0, viewEvents("topStateChange").size());
  }

  @Test
  public void resizeModeCanBeRemoved() {
    View view = js.createView("RCTVideo", activity, null);
    js.setProp(view, "RCTVideo", "resizeMode", "cover");
    js.setProp(view, "RCTVideo", "resizeMode", null);
  }
}
