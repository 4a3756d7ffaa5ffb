package com.facebook.cameracore.mediapipeline.filterlib.input;

/** The clock a video input times its frames with unless given another. */
public class DefaultRenderClock {
  public static final DefaultRenderClock INSTANCE = new DefaultRenderClock();
}
