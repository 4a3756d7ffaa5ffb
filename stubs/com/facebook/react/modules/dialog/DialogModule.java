// Stand-in for React Native's "DialogManagerAndroid" module: alert dialogs whose button presses go back to JS (React Native core is not in the tree).
package com.facebook.react.modules.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.module.annotations.ReactModule;

import java.util.HashMap;
import java.util.Map;

@ReactModule(name = "DialogManagerAndroid")
public class DialogModule extends ReactContextBaseJavaModule {
    static final String ACTION_BUTTON_CLICKED = "buttonClicked";
    static final String ACTION_DISMISSED = "dismissed";

    public DialogModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "DialogManagerAndroid";
    }

    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>();
        constants.put(ACTION_BUTTON_CLICKED, ACTION_BUTTON_CLICKED);
        constants.put(ACTION_DISMISSED, ACTION_DISMISSED);
        constants.put("buttonPositive", DialogInterface.BUTTON_POSITIVE);
        constants.put("buttonNegative", DialogInterface.BUTTON_NEGATIVE);
        constants.put("buttonNeutral", DialogInterface.BUTTON_NEUTRAL);
        return constants;
    }

    /** Shows {title, message, buttonPositive, buttonNegative, buttonNeutral, cancelable}; the press goes to actionCallback. */
    @ReactMethod
    public void showAlert(final ReadableMap options, final Callback errorCallback, final Callback actionCallback) {
        final Activity activity = getCurrentActivity();
        if (activity == null) {
            errorCallback.invoke("Tried to show an alert while not attached to an Activity");
            return;
        }
        UiThreadUtil.runOnUiThread(() -> {
            final boolean[] answered = {false};
            DialogInterface.OnClickListener listener = (dialog, which) -> {
                if (!answered[0]) {
                    answered[0] = true;
                    actionCallback.invoke(ACTION_BUTTON_CLICKED, which);
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            if (options.hasKey("title")) {
                builder.setTitle(options.getString("title"));
            }
            if (options.hasKey("message")) {
                builder.setMessage(options.getString("message"));
            }
            if (options.hasKey("buttonPositive")) {
                builder.setPositiveButton(options.getString("buttonPositive"), listener);
            }
            if (options.hasKey("buttonNegative")) {
                builder.setNegativeButton(options.getString("buttonNegative"), listener);
            }
            if (options.hasKey("buttonNeutral")) {
                builder.setNeutralButton(options.getString("buttonNeutral"), listener);
            }
            builder.setCancelable(!options.hasKey("cancelable") || options.getBoolean("cancelable"));
            builder.setOnDismissListener(dialog -> {
                if (!answered[0]) {
                    answered[0] = true;
                    actionCallback.invoke(ACTION_DISMISSED);
                }
            });
            builder.show();
        });
    }
}
