package com.facebook.fbreact.views.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.TwilightApplication;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** JS props of "AndroidDialogPicker", on the React host the app builds, go through the picker's delegate. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class AndroidDialogPickerManagerDelegateTest {
  @Test
  public void propsReachThePickerAndNullResetsThem() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    ReactHostStandIn js = new ReactHostStandIn(app.getReactNativeHost());
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Map<String, Object> props = new HashMap<>();
    props.put("items", Arrays.asList(
        Collections.singletonMap("label", "Red"), Collections.singletonMap("label", "Blue")));
    props.put("selected", 1.0);
    props.put("enabled", false);
    props.put("prompt", "Pick a color");
    props.put("color", (double) 0xFF00FF00);
    props.put("backgroundColor", (double) 0xFF0000FF);
    Spinner picker = (Spinner) js.createView("AndroidDialogPicker", activity, props);

    assertEquals(2, picker.getCount());
    assertEquals(1, picker.getSelectedItemPosition());
    assertFalse(picker.isEnabled());
    assertEquals("Pick a color", picker.getPrompt());
    assertEquals(0xFF00FF00, ((TextView) picker.getAdapter().getView(0, null, picker)).getCurrentTextColor());
    assertEquals(0xFF0000FF, ((ColorDrawable) picker.getBackground()).getColor());

    js.setProp(picker, "AndroidDialogPicker", "enabled", null);
    js.setProp(picker, "AndroidDialogPicker", "selected", null);
    js.setProp(picker, "AndroidDialogPicker", "opacity", 0.5);
    assertTrue(picker.isEnabled());
    assertEquals(0, picker.getSelectedItemPosition());
    assertEquals(0.5f, picker.getAlpha(), 0.001f);
  }
}
