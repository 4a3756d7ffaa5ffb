// Stand-in for React Native's "ShareModule": opens the system share sheet for a message or URL (React Native core is not in the tree).
package com.facebook.react.modules.share;

import android.content.Intent;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;

import javax.annotation.Nullable;

@ReactModule(name = "ShareModule")
public class ShareModule extends ReactContextBaseJavaModule {
    public static final String ACTION_SHARED = "sharedAction";
    public static final String ERROR_INVALID_CONTENT = "E_INVALID_CONTENT";
    static final String ERROR_UNABLE_TO_OPEN_DIALOG = "E_UNABLE_TO_OPEN_DIALOG";

    public ShareModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ShareModule";
    }

    @ReactMethod
    public void share(@Nullable ReadableMap content, @Nullable String dialogTitle, Promise promise) {
        if (content == null) {
            promise.reject(ERROR_INVALID_CONTENT, "Content cannot be null");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setTypeAndNormalize("text/plain");
            if (content.hasKey("title")) {
                intent.putExtra(Intent.EXTRA_SUBJECT, content.getString("title"));
            }
            if (content.hasKey("message")) {
                intent.putExtra(Intent.EXTRA_TEXT, content.getString("message"));
            }
            Intent chooser = Intent.createChooser(intent, dialogTitle);
            chooser.addCategory(Intent.CATEGORY_DEFAULT);
            android.app.Activity activity = getCurrentActivity();
            if (activity != null) {
                activity.startActivity(chooser);
            } else {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getReactApplicationContext().startActivity(chooser);
            }
            WritableMap result = new WritableNativeMap();
            result.putString("action", ACTION_SHARED);
            promise.resolve(result);
        } catch (Exception e) {
            promise.reject(ERROR_UNABLE_TO_OPEN_DIALOG, "Failed to open share dialog");
        }
    }
}
