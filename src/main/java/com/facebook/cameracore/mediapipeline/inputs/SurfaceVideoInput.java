package com.facebook.cameracore.mediapipeline.inputs;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.facebook.cameracore.camerasdk.common.EmptyNormalizer;
import com.facebook.cameracore.mediapipeline.filterlib.input.DefaultRenderClock;
import com.facebook.cameracore.mediapipeline.filterlib.input.FrameProcessorMode;
import com.facebook.cameracore.mediapipeline.filterlib.input.FrameProperties;
import com.facebook.cameracore.mediapipeline.filterlib.input.SurfaceVideoInputCallback;
import com.facebook.cameracore.mediapipeline.filterlib.input.VideoInput;

import javax.annotation.Nullable;

/**
 * A video input whose frames an outside producer (a player) draws into a SurfaceTexture. The
 * texture is made when the input is attached to a GL context, and the callback is told when it
 * comes and goes.
 */
public class SurfaceVideoInput extends VideoInput {
  final SurfaceVideoInputCallback callback;
  final DefaultRenderClock renderClock;
  final EmptyNormalizer normalizer;
  final FrameProcessorMode frameProcessorMode;
  final String name;
  @Nullable FrameProperties inputFrameProperties;
  @Nullable private SurfaceTexture surfaceTexture;
  @Nullable private VideoInputDelegate delegate;
  private final float[] transformMatrix = new float[16];
  private int textureId;

  private final InputTexture texture =
      new InputTexture() {
        @Override
        public int getTextureId() {
          return textureId;
        }

        @Override
        public float[] getTransformMatrix() {
          return transformMatrix;
        }
      };

  public SurfaceVideoInput(
      SurfaceVideoInputCallback callback,
      DefaultRenderClock renderClock,
      EmptyNormalizer normalizer,
      FrameProcessorMode frameProcessorMode,
      @Nullable Object unusedHandler,
      String name,
      @Nullable Object unusedListener) {
    this.callback = callback;
    this.renderClock = renderClock;
    this.normalizer = normalizer;
    this.frameProcessorMode = frameProcessorMode;
    this.name = name;
  }

  public final void setInputFrameProperties(FrameProperties frameProperties) {
    inputFrameProperties = frameProperties;
  }

  @Override
  public final void attach(VideoInputDelegate delegate) {
    this.delegate = delegate;
    if (surfaceTexture != null) {
      return;
    }
    int[] textures = new int[1];
    GLES20.glGenTextures(1, textures, 0);
    textureId = textures[0];
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
    SurfaceTexture created = new SurfaceTexture(textureId);
    if (inputFrameProperties != null) {
      created.setDefaultBufferSize(inputFrameProperties.width, inputFrameProperties.height);
    }
    created.setOnFrameAvailableListener(
        new SurfaceTexture.OnFrameAvailableListener() {
          @Override
          public void onFrameAvailable(SurfaceTexture st) {
            if (st != surfaceTexture) {
              return;
            }
            // Delivered on the thread that made the texture, where its GL context is current.
            st.updateTexImage();
            st.getTransformMatrix(transformMatrix);
            VideoInputDelegate current = SurfaceVideoInput.this.delegate;
            if (current != null) {
              current.onVideoInputChanged(SurfaceVideoInput.this);
            }
          }
        });
    surfaceTexture = created;
    callback.onSurfaceTextureAvailable(created);
  }

  @Override
  public final void detach() {
    SurfaceTexture current = surfaceTexture;
    if (current == null) {
      return;
    }
    surfaceTexture = null;
    current.release();
    GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
    textureId = 0;
    callback.onSurfaceTextureDestroyed();
  }

  @Override
  public final void release() {
    detach();
    delegate = null;
  }

  @Override
  public final void getTransformMatrix(float[] matrix) {
    SurfaceTexture current = surfaceTexture;
    if (current != null) {
      current.getTransformMatrix(matrix);
    }
  }

  @Override
  public final EmptyNormalizer getNormalizer() {
    return normalizer;
  }

  @Override
  public final int getWidth() {
    return inputFrameProperties != null ? inputFrameProperties.width : 0;
  }

  @Override
  public final int getHeight() {
    return inputFrameProperties != null ? inputFrameProperties.height : 0;
  }

  @Override
  public final long getTimestamp() {
    SurfaceTexture current = surfaceTexture;
    return current != null ? current.getTimestamp() : 0;
  }

  @Override
  public final boolean usesTextureTransform() {
    return surfaceTexture != null;
  }

  /** The texture with the frame latched last and its transform. */
  @Override
  public final InputTexture getInputTexture() {
    return texture;
  }
}
