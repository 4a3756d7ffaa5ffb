package com.facebook.cameracore.litecamera;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/** What a finished recording produced; bitrate is -1 when the recorder did not report one. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class VideoCaptureResult {
  public final int videoWidth;
  public final int videoHeight;
  public final String filePath;
  @Nullable public final String metadata;
  public final int orientation;
  public final int cameraFacing;
  public final int bitrate;
  public final int frameRate;

  public VideoCaptureResult(
      int videoWidth,
      int videoHeight,
      String filePath,
      @Nullable String metadata,
      int orientation,
      int cameraFacing,
      int bitrate,
      int frameRate) {
    this.videoWidth = videoWidth;
    this.videoHeight = videoHeight;
    this.filePath = filePath;
    this.metadata = metadata;
    this.orientation = orientation;
    this.cameraFacing = cameraFacing;
    this.bitrate = bitrate;
    this.frameRate = frameRate;
  }
}
