/*
 * Carries the size, output path and orientation of a video capture. The public constructor
 * forwards to the private one, which fixes every other setting to a default: frame rate -1, camera
 * 0, audio source 0 and audio enabled.
 */
package com.facebook.optic.video;

import androidx.annotation.Nullable;

import java.io.FileDescriptor;

/** {@link VideoCaptureInfo} holds extra information about a video to be captured. */
public class VideoCaptureInfo {
  private final int width;
  private final int height;
  @Nullable private final FileDescriptor fileDescriptor;
  @Nullable private final String outputPath;
  private final int frameRate;
  private final int cameraId;
  private final int orientation;
  public final int audioSource;
  private final boolean audioEnabled;
  private long startTime;
  public long stopTime;
  private long pauseTime;
  private long resumeTime;


  // The trailing byte only distinguishes this constructor from the public one.
  private VideoCaptureInfo(
      int width,
      int height,
      String outputPath,
      int orientation,
      byte marker) {
    // All four timestamps begin at -1. Only stopTime is public and non-final, so outside code can
    // reassign it.
    this.startTime = -1L;
    this.stopTime = -1L;
    this.pauseTime = -1L;
    this.resumeTime = -1L;
    this.width = width;
    this.height = height;
    this.outputPath = outputPath;
    // Neither constructor takes a descriptor, so this field is always null and outputPath is the
    // only output location stored.
    this.fileDescriptor = null;
    this.frameRate = -1;
    this.cameraId = 0;
    this.audioSource = 0;
    this.audioEnabled = true;
    this.orientation = orientation;
  }

  public VideoCaptureInfo(
      int width,
      int height,
      String outputPath,
      int orientation) {
    // Passes 0 as the marker byte, whose value is never read.
    this(width, height, outputPath, orientation, (byte) 0);
  }
}
