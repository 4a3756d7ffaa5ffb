package com.facebook.fbreact.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ReactNavigationModuleTest {
  @Test
  public void aSecondNavigationWithinTheIntervalIsDropped() {
    Application application = RuntimeEnvironment.getApplication();
    ShadowApplication shadowApplication = Shadows.shadowOf(application);
    ReactNavigationModule module =
        new ReactNavigationModule(new ReactApplicationContext(application), false, 1000L);

    WritableMap params = Arguments.createMap();
    params.putString("id", "42");
    module.navigate("twilight://view/profile", params);
    Intent opened = shadowApplication.getNextStartedActivity();
    assertNotNull(opened);
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("twilight://view/profile", opened.getDataString());
    assertEquals(application.getPackageName(), opened.getPackage());
    assertEquals("42", opened.getBundleExtra("initialProps").getString("id"));

    module.navigate("twilight://view/settings", null);
    assertNull(shadowApplication.getNextStartedActivity());

    ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
    module.navigate("twilight://view/settings", null);
    assertEquals("twilight://view/settings", shadowApplication.getNextStartedActivity().getDataString());
  }
}
