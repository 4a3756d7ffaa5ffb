package com.facebook.onecamera.components.mediapipeline.gl.scaletype;

import android.opengl.Matrix;

import com.facebook.onecamera.components.mediapipeline.gl.interfaces.Viewport;

/**
 * Places an input of one size into an output of another. configure(...) takes the sizes, rotation and
 * flips, getViewport() gives the viewport that results, and transform(float[]) turns a texture transform by the same
 * rotation and flips.
 */
public abstract class BaseScaleType {
  private final ScaledViewport viewport = new ScaledViewport();
  private int rotation;
  private boolean flipHorizontal;
  private boolean flipVertical;

  /** Width and height of the area the input covers, for an input already turned upright. */
  protected abstract void scale(
      int inputWidth, int inputHeight, int outputWidth, int outputHeight, int[] size);

  public final void configure(
      int inputWidth,
      int inputHeight,
      int outputWidth,
      int outputHeight,
      int rotation,
      boolean flipHorizontal,
      boolean flipVertical) {
    this.rotation = rotation;
    this.flipHorizontal = flipHorizontal;
    this.flipVertical = flipVertical;
    boolean swapped = rotation % 180 != 0;
    int width = swapped ? inputHeight : inputWidth;
    int height = swapped ? inputWidth : inputHeight;
    int[] size = new int[2];
    if (width > 0 && height > 0) {
      scale(width, height, outputWidth, outputHeight, size);
    }
    viewport.width = size[0];
    viewport.height = size[1];
    viewport.x = (outputWidth - size[0]) / 2;
    viewport.y = (outputHeight - size[1]) / 2;
  }

  public final Viewport getViewport() {
    return viewport;
  }

  public final void transform(float[] matrix) {
    Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f);
    Matrix.rotateM(matrix, 0, rotation, 0f, 0f, 1f);
    Matrix.scaleM(matrix, 0, flipHorizontal ? -1f : 1f, flipVertical ? -1f : 1f, 1f);
    Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f);
  }

  static class ScaledViewport implements Viewport {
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
