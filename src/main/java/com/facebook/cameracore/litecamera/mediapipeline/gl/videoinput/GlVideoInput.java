/*
 * Adapts a VideoInput into a GL input that hands out one reused frame holding the input's current
 * texture, transform matrix, timestamp and a viewport sized by a center-crop scale type. The GL
 * context lifecycle drives attachment: onGlContextCreated attaches a delegate that forwards
 * input-change events to the frame-available listener, and onGlContextDestroyed detaches it.
 * updateInput stores the output size, and both it and M_ call computeViewport, which configures
 * the scale type from the video size, that view size, the rotation and the flip flags.
 */
package com.facebook.cameracore.litecamera.mediapipeline.gl.videoinput;

import android.graphics.RectF;

import androidx.core.util.Preconditions;

import com.facebook.cameracore.mediapipeline.filterlib.input.FrameProcessorMode;
import com.facebook.cameracore.mediapipeline.filterlib.input.VideoInput;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.mediapipeline.gl.context.GlContext;
import com.facebook.onecamera.components.mediapipeline.gl.context.GlElement;
import com.facebook.onecamera.components.mediapipeline.gl.context.GlHost;
import com.facebook.onecamera.components.mediapipeline.gl.data.GlFrameImpl;
import com.facebook.onecamera.components.mediapipeline.gl.data.GlZoomCropFrame;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlFrame;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlInput;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlInputUpdateAware;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.OnFrameAvailableListener;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.Viewport;
import com.facebook.onecamera.components.mediapipeline.gl.scaletype.BaseScaleType;
import com.facebook.onecamera.components.mediapipeline.gl.scaletype.InputCenterCrop;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class GlVideoInput<VideoInputType extends VideoInput>
    implements GlElement, GlInput, GlInputUpdateAware {

  private final VideoInputType videoInput;
  private final GlFrameImpl frame;
  private final BaseScaleType scaleType;
  private final GlZoomCropFrame zoomCropFrame;

  /**
   * Sixteen floats, the size of a 4x4 matrix.
   */
  private final float[] transformMatrix = new float[16];

  private final boolean transformEnabled;
  private final boolean rotationLocked;

  /**
   * Written only by updateInput from its output size; stays 0 until then.
   */
  private int viewWidth;
  private int viewHeight;

  /**
   * Starts at 0 with both flips false until setRotation is first called.
   */
  private int rotation;
  private boolean flipHorizontal;
  private boolean flipVertical;

  @Nullable private GlContext glContext;
  /**
   * Set by setOnFrameAvailableListener and read by the delegate on each input change; null means
   * changes go unreported.
   */
  @Nullable public OnFrameAvailableListener onFrameAvailableListener;

  @Nullable private RectF cropRect;

  /**
   * Attached to the video input in onGlContextCreated; it forwards each input-changed event to the
   * listener and ignores frame processor mode changes.
   */
  private final VideoInput.VideoInputDelegate delegate =
      new VideoInput.VideoInputDelegate() {

        @Override
        public final void onVideoInputChanged(VideoInput videoInput) {
          if (GlVideoInput.this.onFrameAvailableListener != null) {
            GlVideoInput.this.onFrameAvailableListener.onFrameAvailable();
          }
        }

        @Override
        public final void onFrameProcessorModeChanged(FrameProcessorMode frameProcessorMode, VideoInput videoInput) {}
      };

  /**
   * Uses center-crop scaling with transform and rotation lock off, so computeViewport takes its
   * rotation-and-flip branch.
   */
  public GlVideoInput(final VideoInputType videoInput) {
    this(videoInput, new InputCenterCrop(), false, false);
  }

  private GlVideoInput(
      final VideoInputType videoInput,
      final BaseScaleType scaleType,
      final boolean transformEnabled,
      final boolean rotationLocked) {
    this.videoInput = videoInput;

    // The same frame object is filled again on every M_ call rather than replaced.
    frame = new GlFrameImpl();

    // Links the zoom-crop frame to frame as its source frame.
    zoomCropFrame = new GlZoomCropFrame();
    zoomCropFrame.sourceFrame = frame;

    this.scaleType = scaleType;
    this.transformEnabled = transformEnabled;
    this.rotationLocked = rotationLocked;
  }

  /**
   * Each call also resets the flips to vertical only, discarding any earlier flip state.
   */
  public final void setRotation(int rotation){
    this.rotation = rotation;
    this.flipHorizontal = false;
    this.flipVertical = true;
  }

  @Override
  public final void setOnFrameAvailableListener(
      @Nullable final OnFrameAvailableListener onFrameAvailableListener) {
    this.onFrameAvailableListener = onFrameAvailableListener;
  }

  /**
   * Refreshes the shared frame from the video input each time, so a frame returned earlier is
   * overwritten by the next call.
   */
  @Override
  public final GlFrame M_() {
    frame.d = false;
    // Texture and timestamp are read fresh from the video input on every call.
    frame.textureId = videoInput.getInputTexture().getTextureId();
    frame.transformMatrix = videoInput.usesTextureTransform() ? videoInput.getInputTexture().getTransformMatrix() : videoInput.getNormalizer().getMatrix();
    frame.timestamp = videoInput.getTimestamp();

    // The return value is ignored; this call matters because it sets frame.viewport and the crop.
    computeViewport();

    if (this.cropRect != null) {
      return zoomCropFrame;
    }

    return frame;
  }

  @Nullable
  private Viewport computeViewport() {
    // True for 90 and 270, and also for negatives such as -90 since -90 % 180 is -90; 0 and 180
    // keep the width and height in place.
    final boolean swappedDimensions = this.rotation % 180 != 0;
    final int videoWidth = videoInput.getWidth();
    final int videoHeight = videoInput.getHeight();

    int viewportWidth = this.viewWidth;
    int viewportHeight = this.viewHeight;

    // Without a view size from updateInput, the viewport falls back to the oriented video size. For
    // example, 1920x1080 video at rotation 90 gives 1080x1920.
    if (this.viewWidth <= 0 || this.viewHeight <= 0) {
      viewportWidth = swappedDimensions ? videoHeight : videoWidth;
      viewportHeight = swappedDimensions ? videoWidth : videoHeight;
    }

    if (transformEnabled) {
      videoInput.getTransformMatrix(this.transformMatrix);
      this.scaleType.transform(this.transformMatrix);
      int inputWidth;
      int inputHeight;
      int inputRotation;
      if (transformEnabled && rotationLocked) {
        inputWidth = videoWidth;
        inputHeight = videoHeight;
        inputRotation = this.rotation;
      } else {
        inputWidth = swappedDimensions ? videoHeight : videoWidth;
        inputHeight = swappedDimensions ? videoWidth : videoHeight;
        inputRotation = 0;
      }
      this.scaleType.configure(
          inputWidth,
          inputHeight,
          viewportWidth,
          viewportHeight,
          inputRotation,
          false,
          false);
    } else {
      // When width and height trade places the two flip flags are exchanged: after
      // setRotation(90), flipVertical true is passed to configure as a horizontal flip and
      // flipHorizontal false as the vertical one.
      final boolean shouldFlipHorizontal = swappedDimensions ? this.flipVertical : this.flipHorizontal;
      final boolean shouldFlipVertical = swappedDimensions ? this.flipHorizontal : this.flipVertical;
      this.scaleType.configure(
          videoWidth,
          videoHeight,
          viewportWidth,
          viewportHeight,
          this.rotation,
          shouldFlipHorizontal,
          shouldFlipVertical);
    }

    // Read after configure so it matches the sizes and rotation just passed in.
    frame.viewport = this.scaleType.getViewport();
    if (this.cropRect != null) {
      final Viewport viewport = frame.viewport;
      // cropRect fractions scale the viewport width for x and width, and its height for y and
      // height. With a width of 1000, left 0.1 and width 0.5, x = 100 and width = 500.
      final int x = Math.round(viewport.getWidth() * this.cropRect.left);
      final int y = Math.round(viewport.getHeight() * this.cropRect.top);
      final int width = Math.round(viewport.getWidth() * this.cropRect.width());
      final int height = Math.round(viewport.getHeight() * this.cropRect.height());
      zoomCropFrame.setCrop(x, y, width, height);

      return zoomCropFrame.getCropViewport();
    }

    return frame.viewport;
  }

  @Override
  public final Viewport updateInput(
      final int inputWidth,
      final int inputHeight,
      final int outputWidth,
      final int outputHeight,
      int inSampleSize,
      final int outSampleSize,
      final int displayRotation,
      final boolean isContinuous) {
    // Only the output size is kept; it becomes the view size that this and every later
    // computeViewport scales into.
    this.viewWidth = outputWidth;
    this.viewHeight = outputHeight;
    // checkNotNull throws NullPointerException if no viewport comes back, so callers never receive
    // null.
    return Preconditions.checkNotNull(computeViewport());
  }

  @Override
  public final void setGlHost(final GlHost glHost) {}

  /**
   * Detaching undoes the attach made in onGlContextCreated.
   */
  @Override
  public final void onGlContextDestroyed() {
    videoInput.detach();
    // Drops the context reference, so a later onGlContextCreated must supply one again.
    glContext = null;
  }

  /**
   * Each call attaches the same delegate object after storing the new context.
   */
  @Override
  public final void onGlContextCreated(final GlContext glContext) {
    this.glContext = glContext;
    videoInput.attach(delegate);
  }

  /**
   * Release is passed straight to the wrapped video input.
   */
  @Override
  public final void release() {
    videoInput.release();
  }
}
