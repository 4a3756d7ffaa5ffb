package com.facebook.fbreact.brightness;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.facebook.fbreact.testutil.OneModuleHost;
import com.facebook.react.ReactHostStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReactBrightnessTest {
  private final ReactHostStandIn js = OneModuleHost.create("Brightness", ReactBrightness.class, ReactBrightness::new);

  @Test
  public void theWindowsBrightnessIsSetWithinZeroToOneAndReadBack() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    js.getReactContext().onHostResume(activity);
    js.invoke("Brightness", "setBrightness", 1.5);
    assertEquals(1.0f, activity.getWindow().getAttributes().screenBrightness, 0f);
    js.invoke("Brightness", "setBrightness", 0.25);
    assertEquals(0.25, (Double) js.invoke("Brightness", "getBrightness").promise.getValue(), 1e-6);
  }

  @Test
  public void withoutAnActivityReadingIsRejected() {
    assertEquals("E_NO_ACTIVITY", js.invoke("Brightness", "getBrightness").promise.getCode());
  }
}
