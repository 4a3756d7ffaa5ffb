package com.facebook.cameracore.mediapipeline.filterlib.input;

/** Whether a video input's frames go through a frame processor. */
public enum FrameProcessorMode {
  DISABLE,
  ENABLE
}
