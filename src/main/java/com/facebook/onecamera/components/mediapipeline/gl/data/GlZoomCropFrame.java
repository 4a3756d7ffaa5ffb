package com.facebook.onecamera.components.mediapipeline.gl.data;

import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlFrame;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.Viewport;

import javax.annotation.Nullable;

/** A frame that shows only a cropped part of another frame. */
public class GlZoomCropFrame implements GlFrame {
  @Nullable public GlFrameImpl sourceFrame;
  private final CropViewport crop = new CropViewport();

  public final void setCrop(int x, int y, int width, int height) {
    crop.x = x;
    crop.y = y;
    crop.width = width;
    crop.height = height;
  }

  public final Viewport getCropViewport() {
    return crop;
  }

  static class CropViewport implements Viewport {
    int x;
    int y;
    int width;
    int height;

    @Override
    public int getWidth() {
      return width;
    }

    @Override
    public int getHeight() {
      return height;
    }
  }
}
