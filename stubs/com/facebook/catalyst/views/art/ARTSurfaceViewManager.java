// Stand-in for the manager of "ARTSurfaceView": the container the vector shapes and texts are drawn in.
package com.facebook.catalyst.views.art;

import android.widget.FrameLayout;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public class ARTSurfaceViewManager extends ViewGroupManager<FrameLayout> {
  public static final String REACT_CLASS = "ARTSurfaceView";

  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
    return new FrameLayout(reactContext);
  }
}
