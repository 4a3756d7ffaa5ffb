package com.facebook.onecamera.components.mediapipeline.gl.inputoutput;

import static org.junit.Assert.assertEquals;

import android.opengl.Matrix;
import com.facebook.gl.Texture;
import com.facebook.onecamera.components.mediapipeline.gl.data.GlFrameImpl;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.OnFrameAvailableListener;
import com.facebook.onecamera.components.mediapipeline.gl.scaletype.InputCenterCrop;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class GlSurfaceInputTest {

  @Test
  public void mirroredInputFlipsTheTextureTransform() {
    GlSurfaceInput input =
        new GlSurfaceInput(
            new InputCenterCrop(),
            new GlSurfaceInput.SurfaceTextureOwner() {
              @Override public void setTextureId(int textureId) {}
              @Override public void reset() {}
              @Override public void setFrameListener(OnFrameAvailableListener listener) {}
              @Override public void updateTexImage() {}
              @Override public long getTimestamp() { return 0L; }
              @Override public void getTransformMatrix(float[] matrix) { Matrix.setIdentityM(matrix, 0); }
              @Override public Texture getTexture() { return null; }
            });
    input.updateInput(4, 2, 4, 2, 0, 0, 0, true);
    float[] m = ((GlFrameImpl) input.M_()).transformMatrix;
    assertEquals(-1f, m[0], 1e-6f);
    assertEquals(1f, m[12], 1e-6f);
  }
}
