package com.facebook.onecamera.components.mediapipeline.gl.scaletype;

/** Scales the input to cover the whole output, cropping what overflows on either side. */
public class InputCenterCrop extends BaseScaleType {
  @Override
  protected final void scale(
      int inputWidth, int inputHeight, int outputWidth, int outputHeight, int[] size) {
    float scale = Math.max((float) outputWidth / inputWidth, (float) outputHeight / inputHeight);
    size[0] = Math.round(inputWidth * scale);
    size[1] = Math.round(inputHeight * scale);
  }
}
