package com.facebook.cameracore.mediapipeline.filterlib.input;

/** Size of the frames a video input delivers. */
public class FrameProperties {
  public final int width;
  public final int height;

  public FrameProperties(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
