/*
 * Converts camera results from the optic layer into litecamera types. convertVideoCaptureResult
 * copies each field of an optic video result into a new VideoCaptureResult, passing the camera
 * facing through convertCameraFacing. PlaneImpl is a plain holder for one image plane's buffer and
 * strides.
 */
package com.facebook.cameracore.litecamera.optic.convertutil;

import androidx.core.util.Preconditions;

import com.facebook.cameracore.litecamera.PreviewFrameData;
import com.facebook.cameracore.litecamera.VideoCaptureResult;
import com.facebook.infer.annotation.Nullsafe;

import java.nio.ByteBuffer;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class OpticConvertUtil {

  /**
   * Only 0 and 1 are accepted, and each maps to itself; any other value, such as 2, throws a
   * RuntimeException naming that value.
   */
  public static int convertCameraFacing(int cameraFacing) {
    if (0 == cameraFacing) {
      return 0;
    } else if (1 == cameraFacing) {
      return 1;
    } else {
      throw new RuntimeException(
          "Could not convert camera facing from optic: " + String.valueOf(cameraFacing));
    }
  }

  /**
   * A null input yields null. Otherwise HAS_BITRATE and FRAME_RATE must be present, and BITRATE
   * too when HAS_BITRATE is true, or checkNotNull throws NullPointerException. When HAS_BITRATE is
   * false the bitrate passed on is -1 and BITRATE is never read.
   */
  public static @Nullable VideoCaptureResult convertVideoCaptureResult(
      @Nullable com.facebook.optic.video.VideoCaptureResult opticResult) {
    if (opticResult == null) {
      return null;
    }
    return new VideoCaptureResult(
        opticResult.get(com.facebook.optic.video.VideoCaptureResult.VIDEO_WIDTH),
        opticResult.get(com.facebook.optic.video.VideoCaptureResult.VIDEO_HEIGHT),
        opticResult.get(com.facebook.optic.video.VideoCaptureResult.FILE_PATH),
        opticResult.get(com.facebook.optic.video.VideoCaptureResult.METADATA),
        opticResult.get(com.facebook.optic.video.VideoCaptureResult.ORIENTATION),
        convertCameraFacing(opticResult.get(com.facebook.optic.video.VideoCaptureResult.CAMERA_FACING)),
        Preconditions.checkNotNull(opticResult.get(com.facebook.optic.video.VideoCaptureResult.HAS_BITRATE))
            ? Preconditions.checkNotNull(opticResult.get(com.facebook.optic.video.VideoCaptureResult.BITRATE))
            : -1,
        Preconditions.checkNotNull(opticResult.get(com.facebook.optic.video.VideoCaptureResult.FRAME_RATE)));
  }

  /**
   * Stores the buffer reference and both strides exactly as given; the getters return them
   * unchanged.
   */
  public static class PlaneImpl implements PreviewFrameData.Plane {
    private ByteBuffer mBuffer;
    private int mRowStride;
    private int mPixelStride;

    public PlaneImpl(ByteBuffer buffer, int rowStride, int pixelStride) {
      mBuffer = buffer;
      mRowStride = rowStride;
      mPixelStride = pixelStride;
    }

    @Override
    public final ByteBuffer getBuffer() {
      return mBuffer;
    }

    @Override
    public final int getRowStride() {
      return mRowStride;
    }

    @Override
    public final int getPixelStride() {
      return mPixelStride;
    }
  }
}
