package com.facebook.fbreactmodules.datepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.lorletix.twilight.TwilightApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** JS "DatePickerAndroid" on the React host the app builds. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class DatePickerDialogModuleTest {
  private ReactHostStandIn js;

  @Before
  public void setUp() {
    js = new ReactHostStandIn(((TwilightApplication) RuntimeEnvironment.getApplication()).getReactNativeHost());
  }

  @Test
  public void thePickedDateResolvesTheCall() {
    js.getReactContext().onHostResume(Robolectric.buildActivity(FragmentActivity.class).setup().get());
    WritableMap options = Arguments.createMap();
    options.putDouble("date", 1709640000000.0);

    ReactHostStandIn.Invocation call = js.invoke("DatePickerAndroid", "open", options);
    shadowOf(Looper.getMainLooper()).idle();
    DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
    dialog.getDatePicker().updateDate(2024, 6, 9);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    ReadableMap result = (ReadableMap) call.promise.getValue();
    assertEquals("dateSetAction", result.getString("action"));
    assertEquals(2024, result.getInt("year"));
    assertEquals(6, result.getInt("month"));
    assertEquals(9, result.getInt("day"));
  }

  @Test
  public void withoutAScreenTheCallIsRejected() {
    ReactHostStandIn.Invocation call = js.invoke("DatePickerAndroid", "open", (Object) null);

    assertTrue(call.promise.isRejected());
    assertEquals("E_NO_ACTIVITY", call.promise.getCode());
  }
}
