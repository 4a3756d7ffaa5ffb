package com.facebook.fbreactmodules.datepicker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;

import javax.annotation.Nullable;

/** Opens the date picker dialog for JS and resolves the picked date, or that it was dismissed. */
@ReactModule(name = DatePickerDialogModule.NAME)
public class DatePickerDialogModule extends ReactContextBaseJavaModule {
  public static final String NAME = "DatePickerAndroid";
  static final String FRAGMENT_TAG = "DatePickerAndroid";

  public DatePickerDialogModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /** options: "date", "minDate", "maxDate" in milliseconds and "mode"; each may be absent. */
  @ReactMethod
  public void open(@Nullable ReadableMap options, final Promise promise) {
    Activity activity = getCurrentActivity();
    if (!(activity instanceof FragmentActivity)) {
      promise.reject("E_NO_ACTIVITY", "Tried to open a DatePicker dialog while not attached to an Activity");
      return;
    }
    FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
    DatePickerDialogFragment oldFragment =
        (DatePickerDialogFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
    if (oldFragment != null) {
      oldFragment.dismiss();
    }
    DatePickerDialogFragment fragment = new DatePickerDialogFragment();
    fragment.setArguments(createFragmentArguments(options));
    final boolean[] settled = new boolean[1];
    fragment.dateSetListener =
        new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker view, int year, int month, int day) {
            if (settled[0]) {
              return;
            }
            settled[0] = true;
            WritableMap result = Arguments.createMap();
            result.putString("action", "dateSetAction");
            result.putInt("year", year);
            result.putInt("month", month);
            result.putInt("day", day);
            promise.resolve(result);
          }
        };
    fragment.dismissListener =
        new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            if (settled[0]) {
              return;
            }
            settled[0] = true;
            WritableMap result = Arguments.createMap();
            result.putString("action", "dismissedAction");
            promise.resolve(result);
          }
        };
    fragment.show(fragmentManager, FRAGMENT_TAG);
  }

  static Bundle createFragmentArguments(@Nullable ReadableMap options) {
    Bundle args = new Bundle();
    if (options == null) {
      return args;
    }
    for (String key : new String[] {"date", "minDate", "maxDate"}) {
      if (options.hasKey(key) && !options.isNull(key)) {
        args.putLong(key, (long) options.getDouble(key));
      }
    }
    if (options.hasKey("mode") && !options.isNull("mode")) {
      args.putString("mode", options.getString("mode"));
    }
    return args;
  }
}
