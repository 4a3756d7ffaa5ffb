package com.lorletix.twilight.modules.liveavatarview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.TwilightApplication;

import common.AvatarView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The live avatar view as JS builds it through the view manager the XOC package registers. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class LiveAvatarViewManagerTest {
  @Test
  public void jsBuildsAnAvatarViewAndItsCommonPropsReachTheView() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    ReactHostStandIn js = new ReactHostStandIn(app.getReactNativeHost());
    Map<String, Object> props = new HashMap<>();
    props.put("avatarConfigString", "{\"avatar\":1}");
    props.put("opacity", 0.5);

    View view = js.createView("LiveAvatarView", app, props);

    assertTrue(view instanceof AvatarView);
    assertEquals(0.5f, view.getAlpha(), 0f);
  }
}
