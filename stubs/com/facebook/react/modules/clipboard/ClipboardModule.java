// Stand-in for React Native's "Clipboard" module (React Native core is not in the tree).
package com.facebook.react.modules.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "Clipboard")
public class ClipboardModule extends ReactContextBaseJavaModule {
    public ClipboardModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "Clipboard";
    }

    private ClipboardManager getClipboardService() {
        return (ClipboardManager) getReactApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @ReactMethod
    public void getString(Promise promise) {
        try {
            ClipData clipData = getClipboardService().getPrimaryClip();
            if (clipData != null && clipData.getItemCount() >= 1) {
                CharSequence text = clipData.getItemAt(0).getText();
                promise.resolve(text == null ? "" : text.toString());
            } else {
                promise.resolve("");
            }
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void setString(String text) {
        getClipboardService().setPrimaryClip(ClipData.newPlainText(null, text));
    }

    @ReactMethod
    public void hasString(Promise promise) {
        ClipData clipData = getClipboardService().getPrimaryClip();
        promise.resolve(clipData != null && clipData.getItemCount() >= 1);
    }
}
