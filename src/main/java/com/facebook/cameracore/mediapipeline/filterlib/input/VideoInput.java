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
    int a();

    float[] b();
  }

  /** Releases the input for good. */
  public abstract void a();

  /** Attaches the input to the current GL context; the delegate is told of each new frame. */
  public abstract void a(VideoInputDelegate delegate);

  /** Writes the current frame's texture transform into the matrix. */
  public abstract void a(float[] matrix);

  /** Detaches the input from the GL context it was attached to. */
  public abstract void b();

  public abstract EmptyNormalizer c();

  public abstract int d();

  public abstract int e();

  /** Timestamp of the current frame, in nanoseconds. */
  public abstract long f();

  /** Whether the texture's own transform applies, rather than the normalizer's. */
  public abstract boolean h();

  public abstract InputTexture i();
}
