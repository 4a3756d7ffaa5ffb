// Stand-in for React Native's "AccessibilityInfo" module: screen reader state and announcements (React Native core is not in the tree).
package com.facebook.react.modules.accessibilityinfo;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "AccessibilityInfo")
public class AccessibilityInfoModule extends ReactContextBaseJavaModule {
    public AccessibilityInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "AccessibilityInfo";
    }

    private AccessibilityManager accessibilityManager() {
        return (AccessibilityManager) getReactApplicationContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @ReactMethod
    public void isTouchExplorationEnabled(Callback successCallback) {
        AccessibilityManager manager = accessibilityManager();
        successCallback.invoke(manager != null && manager.isTouchExplorationEnabled());
    }

    @ReactMethod
    public void announceForAccessibility(String message) {
        AccessibilityManager manager = accessibilityManager();
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.getText().add(message);
        event.setClassName(AccessibilityInfoModule.class.getName());
        event.setPackageName(getReactApplicationContext().getPackageName());
        manager.sendAccessibilityEvent(event);
    }
}
