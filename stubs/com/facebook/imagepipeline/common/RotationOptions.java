// Stand-in for the image library's rotation choice of a request.
package com.facebook.imagepipeline.common;

public final class RotationOptions {
  /** Keep the image as decoded. */
  public static final RotationOptions a = new RotationOptions(false);
  /** Turn the image by the orientation its metadata names. */
  public static final RotationOptions d = new RotationOptions(true);

  public final boolean rotateByMetadata;

  private RotationOptions(boolean rotateByMetadata) {
    this.rotateByMetadata = rotateByMetadata;
  }
}
