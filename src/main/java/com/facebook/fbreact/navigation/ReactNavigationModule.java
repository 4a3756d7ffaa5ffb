package com.facebook.fbreact.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * "Navigation": lets JS open a route by URI in a new screen of this app and close the current
 * screen. A navigation that follows the previous one within the minimum interval is dropped, so a
 * double tap opens one screen.
 */
@ReactModule(name = "Navigation", needsEagerInit = true)
public class ReactNavigationModule extends ReactContextBaseJavaModule {
  private final boolean customFlagsEnabled;
  private final long minNavigationIntervalMs;
  private long lastNavigationTime = Long.MIN_VALUE;

  public ReactNavigationModule(
      ReactApplicationContext reactContext, Boolean customFlagsEnabled, long minNavigationIntervalMs) {
    super(reactContext);
    this.customFlagsEnabled = Boolean.TRUE.equals(customFlagsEnabled);
    this.minNavigationIntervalMs = minNavigationIntervalMs;
  }

  @Override
  public String getName() {
    return "Navigation";
  }

  @Override
  public Map<String, Object> getConstants() {
    Map<String, Object> constants = new HashMap<>();
    constants.put("customFlagsEnabled", customFlagsEnabled);
    return constants;
  }

  /** Opens the URI in this app; params are passed as the new screen's "initialProps". */
  @ReactMethod
  public void navigate(String uri, @Nullable ReadableMap params) {
    long now = SystemClock.uptimeMillis();
    synchronized (this) {
      if (lastNavigationTime != Long.MIN_VALUE && now - lastNavigationTime < minNavigationIntervalMs) {
        return;
      }
      lastNavigationTime = now;
    }
    ReactApplicationContext context = getReactApplicationContext();
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    intent.setPackage(context.getPackageName());
    if (params != null) {
      intent.putExtra("initialProps", Arguments.toBundle(params));
    }
    Activity activity = getCurrentActivity();
    if (activity != null) {
      activity.startActivity(intent);
    } else {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    }
  }

  /** Closes the current screen. */
  @ReactMethod
  public void dismiss() {
    Activity activity = getCurrentActivity();
    if (activity != null) {
      activity.finish();
    }
  }
}
