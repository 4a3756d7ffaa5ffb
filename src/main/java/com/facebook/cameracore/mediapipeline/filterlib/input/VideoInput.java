package com.facebook.cameracore.mediapipeline.filterlib.input;

import com.facebook.cameracore.camerasdk.common.EmptyNormalizer;

/** A source of video frames for the render pipeline. */
public abstract class VideoInput {
  /** Told when the input changes or switches its frame processor mode. */
  public interface VideoInputDelegate {
    void onVideoInputChanged(VideoInput videoInput);

    void onFrameProcessorModeChanged(FrameProcessorMode frameProcessorMode, VideoInput videoInput);
  }

  /** The texture an input's frames land in, with the transform to sample it by. */
  public interface InputTexture {
    int getTextureId();

    float[] getTransformMatrix();
  }

  /** Releases the input for good. */
  public abstract void release();

  /** Attaches the input to the current GL context; the delegate is told of each new frame. */
  public abstract void attach(VideoInputDelegate delegate);

  /** Writes the current frame's texture transform into the matrix. */
  public abstract void getTransformMatrix(float[] matrix);

  /** Detaches the input from the GL context it was attached to. */
  public abstract void detach();

  public abstract EmptyNormalizer getNormalizer();

  public abstract int getWidth();

  public abstract int getHeight();

  /** Timestamp of the current frame, in nanoseconds. */
  public abstract long getTimestamp();

  /** Whether the texture's own transform applies, rather than the normalizer's. */
  public abstract boolean usesTextureTransform();

  public abstract InputTexture getInputTexture();
}
