package com.lorletix.twilight.modules.appstate;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import X.ServiceIds;
import X.ServiceLocator;

import com.facebook.inject.FbInjector;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.ReadableMap;
import com.lorletix.twilight.brirenex.reactpackage.XOCModulesHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class OCTwilightAppStateModuleTest {
  private static String appState(ReactHostStandIn js) {
    ReadableMap state =
        (ReadableMap) js.invoke("AppState", "getCurrentAppState").callbacks.get(0).getLastArguments().get(0);
    return state.getString("app_state");
  }

  @Test
  public void appStateFollowsStartedActivitiesAndTellsJs() {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    ServiceLocator.init(ServiceIds.getLocator(app));
    ReactHostStandIn js = XOCModulesHost.create(app);

    assertEquals("background", appState(js));

    ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
    assertEquals("active", appState(js));

    activity.pause().stop();
    assertEquals("background", appState(js));
    assertEquals(2, js.getEmittedEvents("appStateDidChange").size());
    assertEquals(
        "background", ((ReadableMap) js.getEmittedEvents("appStateDidChange").get(1)).getString("app_state"));
  }
}
