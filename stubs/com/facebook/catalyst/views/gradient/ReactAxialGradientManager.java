// Stand-in for the manager of "RCTAxialGradientView": a view filled with a linear gradient along the axis from its start to its end point.
package com.facebook.catalyst.views.gradient;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class ReactAxialGradientManager extends SimpleViewManager<View> {
  public static final String REACT_CLASS = "RCTAxialGradientView";

  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  protected View createViewInstance(ThemedReactContext reactContext) {
    View view = new View(reactContext);
    view.setBackground(new GradientDrawable());
    // start x, start y, end x, end y, in fractions of the view: top to bottom until set
    view.setTag(new float[] {0f, 0f, 0f, 1f});
    return view;
  }

  @ReactProp(name = "colors")
  public void setColors(View view, ReadableArray colors) {
    int[] values = new int[colors.size()];
    for (int i = 0; i < values.length; i++) {
      values[i] = colors.getInt(i);
    }
    ((GradientDrawable) view.getBackground()).setColors(values);
  }

  @ReactProp(name = "startX")
  public void setStartX(View view, float value) {
    setPoint(view, 0, value);
  }

  @ReactProp(name = "startY")
  public void setStartY(View view, float value) {
    setPoint(view, 1, value);
  }

  @ReactProp(name = "endX")
  public void setEndX(View view, float value) {
    setPoint(view, 2, value);
  }

  @ReactProp(name = "endY")
  public void setEndY(View view, float value) {
    setPoint(view, 3, value);
  }

  private static void setPoint(View view, int index, float value) {
    float[] axis = (float[]) view.getTag();
    axis[index] = value;
    float dx = axis[2] - axis[0];
    float dy = axis[3] - axis[1];
    GradientDrawable.Orientation orientation;
    if (Math.abs(dy) >= Math.abs(dx)) {
      orientation = dy >= 0 ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.BOTTOM_TOP;
    } else {
      orientation = dx >= 0 ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.RIGHT_LEFT;
    }
    ((GradientDrawable) view.getBackground()).setOrientation(orientation);
  }
}
