package com.facebook.cameracore.camerasdk.common;

import android.opengl.Matrix;

/** Normalizer that leaves frames as they are: its transform is the identity. */
public class EmptyNormalizer {
  private final float[] matrix = new float[16];

  public EmptyNormalizer() {
    Matrix.setIdentityM(matrix, 0);
  }

  public final float[] getMatrix() {
    return matrix;
  }
}
