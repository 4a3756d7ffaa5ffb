/*
 * Callback contract for primary output events: readiness, a destination view change (possibly
 * null), a new surface node, and width and height changes.
 */
package com.facebook.onecamera.components.primaryoutput;

import android.view.View;

import com.facebook.optic.surfacemanager.SurfaceNode;

import javax.annotation.Nullable;

public interface OnPrimaryOutputListener {
  void onPrimaryOutputReady();

  void onViewChanged(@Nullable View destView);

  void onSurfaceNodeChanged(SurfaceNode surfaceNode);

  void onSizeChanged(int width, int height);
}
