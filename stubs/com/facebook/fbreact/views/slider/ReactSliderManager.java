// Stand-in for the manager of "RCTSlider": a seek bar over a value range that reports value changes.
package com.facebook.fbreact.views.slider;

import android.widget.SeekBar;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class ReactSliderManager extends SimpleViewManager<SeekBar> {
  public static final String REACT_CLASS = "RCTSlider";
  private static final int STEPS = 10000;

  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  protected SeekBar createViewInstance(ThemedReactContext reactContext) {
    SeekBar view = new SeekBar(reactContext);
    view.setMax(STEPS);
    // minimum, maximum, value
    view.setTag(new double[] {0, 1, 0});
    return view;
  }

  @Override
  protected void addEventEmitters(final ThemedReactContext reactContext, final SeekBar view) {
    view.setOnSeekBarChangeListener(
        new SeekBar.OnSeekBarChangeListener() {
          @Override
          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
              emit(reactContext, seekBar, "topChange");
            }
          }

          @Override
          public void onStartTrackingTouch(SeekBar seekBar) {}

          @Override
          public void onStopTrackingTouch(SeekBar seekBar) {
            emit(reactContext, seekBar, "topSlidingComplete");
          }
        });
  }

  @ReactProp(name = "value")
  public void setValue(SeekBar view, double value) {
    set(view, 2, value);
  }

  @ReactProp(name = "minimumValue")
  public void setMinimumValue(SeekBar view, double value) {
    set(view, 0, value);
  }

  @ReactProp(name = "maximumValue", defaultDouble = 1d)
  public void setMaximumValue(SeekBar view, double value) {
    set(view, 1, value);
  }

  /** Props come in any order, so the position is worked out again from all three. */
  private static void set(SeekBar view, int index, double value) {
    double[] range = (double[]) view.getTag();
    range[index] = value;
    double span = range[1] - range[0];
    view.setProgress(span <= 0 ? 0 : (int) Math.round((range[2] - range[0]) / span * STEPS));
  }

  @ReactProp(name = "enabled", defaultBoolean = true)
  public void setEnabled(SeekBar view, boolean enabled) {
    view.setEnabled(enabled);
  }

  private static void emit(ReactContext reactContext, SeekBar view, String eventName) {
    double[] range = (double[]) view.getTag();
    WritableMap event = Arguments.createMap();
    range[2] = range[0] + (range[1] - range[0]) * view.getProgress() / STEPS;
    event.putDouble("value", range[2]);
    event.putBoolean("fromUser", true);
    reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(view.getId(), eventName, event);
  }
}
