package com.facebook.testing.gauntlet;

import android.app.Activity;
import android.os.SystemClock;

import com.facebook.fbreact.specs.NativeGauntletTestingSpec;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * For end-to-end test runs: hands JS the arguments the app was launched with, records the event
 * markers JS sets and sends each update to JS, and ends the run on a failed assertion.
 */
@ReactModule(name = "GauntletTesting")
public class GauntletTestingModule extends NativeGauntletTestingSpec {
  static final String MARKER_UPDATE_EVENT = "GauntletTestingMarkerUpdate";
  static final String MARKERS_KEY = "markers";

  private final List<WritableMap> markers = new ArrayList<>();

  public GauntletTestingModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  protected Map<String, Object> buildConstants() {
    Map<String, Object> constants = new HashMap<>();
    Activity activity = getReactApplicationContext().getCurrentActivity();
    constants.put(
        "launchArgs",
        Arguments.fromBundle(activity == null ? null : activity.getIntent().getExtras()));
    constants.put("markerUpdateEvent", MARKER_UPDATE_EVENT);
    constants.put("markersKey", MARKERS_KEY);
    return constants;
  }

  @Override
  public void addListener(String eventName) {}

  @Override
  public void removeListeners(double count) {}

  @Override
  public void exitAppWithAssertion(String errorMessage) {
    throw new AssertionError(errorMessage);
  }

  @Override
  public void getEventMarkers(Promise promise) {
    promise.resolve(copyMarkers());
  }

  @Override
  public void markEvent(String eventName, String tag) {
    WritableMap marker = Arguments.createMap();
    marker.putString("eventName", eventName);
    marker.putString("tag", tag);
    marker.putDouble("timestamp", SystemClock.uptimeMillis());
    WritableMap update = Arguments.createMap();
    synchronized (markers) {
      markers.add(marker);
      update.putArray(MARKERS_KEY, copyMarkers());
    }
    getReactApplicationContext().emitDeviceEvent(MARKER_UPDATE_EVENT, update);
  }

  private WritableArray copyMarkers() {
    WritableArray array = Arguments.createArray();
    synchronized (markers) {
      for (WritableMap marker : markers) {
        WritableMap copy = Arguments.createMap();
        copy.merge(marker);
        array.pushMap(copy);
      }
    }
    return array;
  }
}
