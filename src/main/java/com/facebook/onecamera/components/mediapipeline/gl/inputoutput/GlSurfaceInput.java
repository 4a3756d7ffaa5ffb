package com.facebook.onecamera.components.mediapipeline.gl.inputoutput;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.facebook.gl.Texture;
import com.facebook.onecamera.components.mediapipeline.gl.context.GlContext;
import com.facebook.onecamera.components.mediapipeline.gl.context.GlElement;
import com.facebook.onecamera.components.mediapipeline.gl.context.GlHost;
import com.facebook.onecamera.components.mediapipeline.gl.data.GlFrameImpl;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlFrame;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlInput;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.GlInputUpdateAware;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.OnFrameAvailableListener;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.Viewport;
import com.facebook.onecamera.components.mediapipeline.gl.scaletype.BaseScaleType;

import javax.annotation.Nullable;

/**
 * A GL input fed by a SurfaceTexture that its owner keeps. The input makes the external texture
 * when the GL context is created and gives its name to the owner.
 */
public class GlSurfaceInput implements GlInput, GlInputUpdateAware, GlElement {

  /** Keeps the SurfaceTexture the input samples from. */
  public interface SurfaceTextureOwner {
    void setTextureId(int textureId);

    void reset();

    void setFrameListener(@Nullable OnFrameAvailableListener listener);

    void updateTexImage();

    long getTimestamp();

    void getTransformMatrix(float[] matrix);

    @Deprecated
    @Nullable
    Texture getTexture();
  }

  private final BaseScaleType scaleType;
  private final SurfaceTextureOwner owner;
  private final GlFrameImpl frame = new GlFrameImpl();
  private final float[] transformMatrix = new float[16];
  private int textureId;

  public GlSurfaceInput(BaseScaleType scaleType, SurfaceTextureOwner owner) {
    this.scaleType = scaleType;
    this.owner = owner;
  }

  @Override
  public final void setOnFrameAvailableListener(@Nullable OnFrameAvailableListener listener) {
    owner.setFrameListener(listener);
  }

  @Override
  public final GlFrame M_() {
    owner.updateTexImage();
    owner.getTransformMatrix(transformMatrix);
    scaleType.transform(transformMatrix);
    frame.textureId = textureId;
    frame.viewport = scaleType.getViewport();
    frame.transformMatrix = transformMatrix;
    frame.d = false;
    frame.timestamp = owner.getTimestamp();
    return frame;
  }

  @Override
  public final Viewport updateInput(
      int inputWidth,
      int inputHeight,
      int outputWidth,
      int outputHeight,
      int deviceRotation,
      int outputRotation,
      int outputFlag,
      boolean mirrored) {
    scaleType.configure(
        inputWidth, inputHeight, outputWidth, outputHeight, outputRotation, mirrored, false);
    return scaleType.getViewport();
  }

  @Override
  public final void setGlHost(GlHost glHost) {}

  @Override
  public final void onGlContextCreated(GlContext glContext) {
    int[] textures = new int[1];
    GLES20.glGenTextures(1, textures, 0);
    textureId = textures[0];
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
    owner.setTextureId(textureId);
  }

  @Override
  public final void onGlContextDestroyed() {
    if (textureId != 0) {
      GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
      textureId = 0;
    }
    owner.reset();
  }

  @Override
  public final void release() {
    owner.setFrameListener(null);
  }
}
