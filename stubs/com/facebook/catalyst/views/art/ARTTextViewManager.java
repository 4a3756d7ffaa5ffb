// Stand-in for the manager of "ARTText": lines of text given as ART's text frame.
package com.facebook.catalyst.views.art;

import android.widget.TextView;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

public class ARTTextViewManager extends SimpleViewManager<TextView> {
  public static final String REACT_CLASS = "ARTText";

  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  protected TextView createViewInstance(ThemedReactContext reactContext) {
    return new TextView(reactContext);
  }

  /** {"lines": [...], "font": {"fontSize": n}}. */
  @ReactProp(name = "frame")
  public void setFrame(TextView view, @Nullable ReadableMap frame) {
    StringBuilder text = new StringBuilder();
    ReadableArray lines = frame != null && frame.hasKey("lines") ? frame.getArray("lines") : null;
    for (int i = 0; lines != null && i < lines.size(); i++) {
      if (i > 0) {
        text.append('\n');
      }
      text.append(lines.getString(i));
    }
    view.setText(text);
    if (frame != null && frame.hasKey("font")) {
      ReadableMap font = frame.getMap("font");
      if (font.hasKey("fontSize")) {
        view.setTextSize((float) font.getDouble("fontSize"));
      }
    }
  }
}
