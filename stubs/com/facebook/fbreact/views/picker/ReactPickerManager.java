// Stand-in for the shared part of the "AndroidDialogPicker" and "AndroidDropdownPicker" managers: a spinner of labelled items that reports the selected index.
package com.facebook.fbreact.views.picker;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public abstract class ReactPickerManager extends SimpleViewManager<Spinner> {
  protected abstract int getMode();

  @Override
  protected Spinner createViewInstance(ThemedReactContext reactContext) {
    Spinner view = new Spinner(reactContext, getMode());
    view.setAdapter(new ItemAdapter(reactContext));
    return view;
  }

  @Override
  protected void addEventEmitters(final ThemedReactContext reactContext, final Spinner view) {
    view.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
            WritableMap event = Arguments.createMap();
            event.putInt("position", position);
            reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(view.getId(), "topSelect", event);
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });
  }

  /** Items are maps with a "label". */
  @ReactProp(name = "items")
  @SuppressWarnings("unchecked")
  public void setItems(Spinner view, @Nullable ReadableArray items) {
    List<String> labels = new ArrayList<>();
    for (int i = 0; items != null && i < items.size(); i++) {
      labels.add(items.getMap(i).getString("label"));
    }
    ArrayAdapter<String> adapter = (ArrayAdapter<String>) view.getAdapter();
    adapter.clear();
    adapter.addAll(labels);
  }

  @ReactProp(name = "selected")
  public void setSelected(Spinner view, int selected) {
    view.setSelection(selected, false);
  }

  @ReactProp(name = "prompt")
  public void setPrompt(Spinner view, @Nullable String prompt) {
    view.setPrompt(prompt);
  }

  @ReactProp(name = "enabled", defaultBoolean = true)
  public void setEnabled(Spinner view, boolean enabled) {
    view.setEnabled(enabled);
  }

  /** The item labels, drawn in the text color set on the picker (null: the theme's). */
  static class ItemAdapter extends ArrayAdapter<String> {
    @Nullable private Integer textColor;
    @Nullable private android.content.res.ColorStateList themeColors;

    ItemAdapter(android.content.Context context) {
      super(context, android.R.layout.simple_spinner_item, new ArrayList<String>());
    }

    void setTextColor(@Nullable Integer color) {
      textColor = color;
      notifyDataSetChanged();
    }

    @Override
    public View getView(int position, @Nullable View convertView, android.view.ViewGroup parent) {
      View view = super.getView(position, convertView, parent);
      if (view instanceof android.widget.TextView) {
        android.widget.TextView text = (android.widget.TextView) view;
        if (themeColors == null) {
          themeColors = text.getTextColors();
        }
        if (textColor != null) {
          text.setTextColor(textColor);
        } else {
          text.setTextColor(themeColors);
        }
      }
      return view;
    }
  }
}
