package com.facebook.videolite.transcoder.base;

/** Size and rotation of a video as its container records them. */
public class MediaMetadata {
  public final int width;
  public final int height;
  public final int metadataRotation;

  public MediaMetadata(int width, int height, int metadataRotation) {
    this.width = width;
    this.height = height;
    this.metadataRotation = metadataRotation;
  }
}
