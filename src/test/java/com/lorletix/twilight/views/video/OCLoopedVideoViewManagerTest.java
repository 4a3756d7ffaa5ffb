package com.lorletix.twilight.views.video;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class OCLoopedVideoViewManagerTest {
  private ReactHostStandIn js;
  private Activity activity;

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    // The app's view-manager package offers the manager by its name.
    js = OnePackageHost.of(app, TwilightViewManagersPackage.create(FbInjector.getOrCreate(app)));
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  private List<String> states() {
    List<String> states = new ArrayList<>();
    for (ReactContext.JSCall call : js.getJSCalls()) {
      if ("receiveEvent".equals(call.method) && "topStateChange".equals(call.args.get(1))) {
        states.add(((ReadableMap) call.args.get(2)).getString("state"));
      }
    }
    return states;
  }

  private OCLoopedVideoView create(List<Object> loopRange) {
    Map<String, Object> props = new HashMap<>();
    props.put("src", "https://video.example/clip.mp4");
    props.put("loopRange", loopRange);
    return (OCLoopedVideoView) js.createView("OCLoopedVideo", activity, props);
  }

  @Test
  public void equalStartAndEndShowAStillFrame() {
    create(Arrays.<Object>asList(1.5, 1.5, 0.0));
    assertEquals(Arrays.asList("preparing", "ready"), states());
  }

  @Test
  public void reachingTheEndPausesOnlyWithoutALoopPoint() {
    OCLoopedVideoView looping = create(Arrays.<Object>asList(0.0, 2.0, 0.5));
    looping.onProgress(2000, 5000);
    assertEquals(Arrays.asList("preparing"), states());

    OCLoopedVideoView once = create(Arrays.<Object>asList(0.0, 2.0));
    once.onProgress(1999, 5000);
    assertEquals(Arrays.asList("preparing", "preparing"), states());
    once.onProgress(2000, 5000);
    assertEquals(Arrays.asList("preparing", "preparing", "ready"), states());
  }
}
