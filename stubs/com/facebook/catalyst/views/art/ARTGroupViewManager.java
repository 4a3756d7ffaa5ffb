// Stand-in for the manager of "ARTGroup": a group of vector shapes and texts with a shared opacity.
package com.facebook.catalyst.views.art;

import android.widget.FrameLayout;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public class ARTGroupViewManager extends ViewGroupManager<FrameLayout> {
  public static final String REACT_CLASS = "ARTGroup";

  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
    return new FrameLayout(reactContext);
  }
}
