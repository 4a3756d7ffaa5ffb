/*
 * Listener notified with a surface's new position and size, as x, y, width and height.
 */
package com.facebook.onecamera.components.surfacepipe;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface SurfacePipeListener {
  void onSurfaceChanged(int x, int y, int width, int height);
}
