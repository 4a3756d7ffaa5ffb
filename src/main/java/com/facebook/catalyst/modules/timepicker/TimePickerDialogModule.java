package com.facebook.catalyst.modules.timepicker;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;

import java.util.Calendar;

import javax.annotation.Nullable;

/** Opens a time picker dialog for JS and resolves the picked time, or that it was dismissed. */
@ReactModule(name = TimePickerDialogModule.NAME)
public class TimePickerDialogModule extends ReactContextBaseJavaModule {
  public static final String NAME = "TimePickerAndroid";

  public TimePickerDialogModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /** options: "hour", "minute" and "is24Hour"; absent ones default to now and the device's format. */
  @ReactMethod
  public void open(@Nullable final ReadableMap options, final Promise promise) {
    final Activity activity = getCurrentActivity();
    if (activity == null) {
      promise.reject("E_NO_ACTIVITY", "Tried to open a TimePicker dialog while not attached to an Activity");
      return;
    }
    Calendar now = Calendar.getInstance();
    final int hour = readInt(options, "hour", now.get(Calendar.HOUR_OF_DAY));
    final int minute = readInt(options, "minute", now.get(Calendar.MINUTE));
    final boolean is24Hour =
        options != null && options.hasKey("is24Hour") && !options.isNull("is24Hour")
            ? options.getBoolean("is24Hour")
            : DateFormat.is24HourFormat(activity);
    final boolean[] settled = new boolean[1];
    UiThreadUtil.runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            TimePickerDialog dialog =
                new TimePickerDialog(
                    activity,
                    new TimePickerDialog.OnTimeSetListener() {
                      @Override
                      public void onTimeSet(TimePicker view, int pickedHour, int pickedMinute) {
                        if (settled[0]) {
                          return;
                        }
                        settled[0] = true;
                        WritableMap result = Arguments.createMap();
                        result.putString("action", "timeSetAction");
                        result.putInt("hour", pickedHour);
                        result.putInt("minute", pickedMinute);
                        promise.resolve(result);
                      }
                    },
                    hour,
                    minute,
                    is24Hour);
            dialog.setOnDismissListener(
                new DialogInterface.OnDismissListener() {
                  @Override
                  public void onDismiss(DialogInterface d) {
                    if (settled[0]) {
                      return;
                    }
                    settled[0] = true;
                    WritableMap result = Arguments.createMap();
                    result.putString("action", "dismissedAction");
                    promise.resolve(result);
                  }
                });
            dialog.show();
          }
        });
  }

  private static int readInt(@Nullable ReadableMap options, String key, int fallback) {
    return options != null && options.hasKey(key) && !options.isNull(key) ? options.getInt(key) : fallback;
  }
}
