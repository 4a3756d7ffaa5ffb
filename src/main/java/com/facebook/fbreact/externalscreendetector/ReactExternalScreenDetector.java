package com.facebook.fbreact.externalscreendetector;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/**
 * Tells JS whether a screen other than the device's own (a presentation display: HDMI, wireless
 * display, screen recording) is attached, and emits a change event while JS listens.
 */
@ReactModule(name = ReactExternalScreenDetector.NAME)
public class ReactExternalScreenDetector extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "ExternalScreenDetector";
  public static final String EXTERNAL_SCREEN_CHANGED_EVENT = "externalScreenChanged";

  private int listenerCount;

  private final DisplayManager.DisplayListener displayListener =
      new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int displayId) {
          emitChange();
        }

        @Override
        public void onDisplayRemoved(int displayId) {
          emitChange();
        }

        @Override
        public void onDisplayChanged(int displayId) {}
      };

  public ReactExternalScreenDetector(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  private DisplayManager getDisplayManager() {
    return (DisplayManager) getReactApplicationContext().getSystemService(Context.DISPLAY_SERVICE);
  }

  private boolean isConnected() {
    return getDisplayManager().getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION).length > 0;
  }

  private void emitChange() {
    WritableMap event = Arguments.createMap();
    event.putBoolean("isConnected", isConnected());
    getReactApplicationContext().emitDeviceEvent(EXTERNAL_SCREEN_CHANGED_EVENT, event);
  }

  @ReactMethod
  public void isExternalScreenConnected(Promise promise) {
    promise.resolve(isConnected());
  }

  @ReactMethod
  public void addListener(String eventName) {
    if (listenerCount++ == 0) {
      getDisplayManager().registerDisplayListener(displayListener, new Handler(Looper.getMainLooper()));
    }
  }

  @ReactMethod
  public void removeListeners(double count) {
    if (listenerCount == 0) {
      return;
    }
    listenerCount = Math.max(0, listenerCount - (int) count);
    if (listenerCount == 0) {
      getDisplayManager().unregisterDisplayListener(displayListener);
    }
  }

  @Override
  public void invalidate() {
    if (listenerCount > 0) {
      listenerCount = 0;
      getDisplayManager().unregisterDisplayListener(displayListener);
    }
  }
}
