package com.facebook.fbreact.safearea;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

import com.facebook.fbreact.specs.NativeSafeAreaSpec;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.PixelUtil;

/** The current window's system-bar and cutout insets in dp, so JS can keep content clear of them. */
@ReactModule(name = "SafeArea")
public class ReactSafeArea extends NativeSafeAreaSpec {
  public ReactSafeArea(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public WritableMap safeAreaInsets() {
    float top = 0;
    float right = 0;
    float bottom = 0;
    float left = 0;
    Activity activity = getCurrentActivity();
    View decorView = activity == null ? null : activity.getWindow().getDecorView();
    WindowInsets insets = decorView == null ? null : decorView.getRootWindowInsets();
    if (insets != null) {
      android.graphics.Insets bars =
          insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
      top = PixelUtil.toDIPFromPixel(bars.top);
      right = PixelUtil.toDIPFromPixel(bars.right);
      bottom = PixelUtil.toDIPFromPixel(bars.bottom);
      left = PixelUtil.toDIPFromPixel(bars.left);
    }
    WritableMap map = Arguments.createMap();
    map.putDouble("top", top);
    map.putDouble("right", right);
    map.putDouble("bottom", bottom);
    map.putDouble("left", left);
    return map;
  }
}
