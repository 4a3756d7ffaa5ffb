/*
 * Chooses preview, photo and video sizes from the sizes a camera offers. Every public entry point
 * calls computeOptimalSizes, passing null for any list that should not be sized. That method caps
 * each list by pixel count, finds the photo size nearest a target pixel count, and hands the rest
 * to CameraSizesUtil. The chosen sizes are also stored in the public fields, which therefore
 * reflect the latest computation.
 */
package com.facebook.cameracore.litecamera.internal;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.optic.configuration.SizeSetter;
import com.facebook.optic.geometry.Size;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class LiteSizeSetter implements SizeSetter {
  private final int maxPixelCount;
  private final int targetPixelCount;
  private final int sizeTolerance;
  private final boolean useAspectRatio;
  private final @Nullable Size fixedSize;
  @Nullable
  public Size previewSize;
  @Nullable
  public Size photoSize;
  @Nullable
  public Size videoSize;

  public LiteSizeSetter(int maxPixelCount, int targetPixelCount, int sizeTolerance) {
    this(maxPixelCount, targetPixelCount, sizeTolerance, null);
  }

  /**
   * useAspectRatio is always true, and the public constructor passes fixedSize as null.
   */
  private LiteSizeSetter(int maxPixelCount, int targetPixelCount, int sizeTolerance, @Nullable Size fixedSize) {
    this.maxPixelCount = maxPixelCount;
    this.targetPixelCount = targetPixelCount;
    this.sizeTolerance = sizeTolerance;
    this.useAspectRatio = true;
    this.fixedSize = fixedSize;
  }

  @Override
  public final SizeSetter.OptimalSizes getOptimalSizes(List<Size> photoSizes, List<Size> previewSizes, List<Size> videoSizes, int width, int height) {
    return computeOptimalSizes(photoSizes, previewSizes, videoSizes, width, height);
  }

  @Override
  public final SizeSetter.OptimalSizes getOptimalPhotoAndVideoSizes(List<Size> photoSizes, List<Size> videoSizes, int width, int height) {
    return computeOptimalSizes(photoSizes, null, videoSizes, width, height);
  }

  @Override
  public final SizeSetter.OptimalSizes getOptimalPreviewAndVideoSizes(List<Size> previewSizes, List<Size> videoSizes, int width, int height) {
    return computeOptimalSizes(null, previewSizes, videoSizes, width, height);
  }

  @Override
  public final SizeSetter.OptimalSizes getOptimalVideoSizes(List<Size> videoSizes, int width, int height) {
    return computeOptimalSizes(null, null, videoSizes, width, height);
  }

  private SizeSetter.OptimalSizes computeOptimalSizes(
      @Nullable List<Size> photoSizes,
      @Nullable List<Size> previewSizes,
      List<Size> videoSizes,
      int width,
      int height) {
    // Puts the given dimensions in landscape order: width 1080 and height 1920 give a 1920x1080
    // size.
    Size sensorSize = new Size(Math.max(width, height), Math.min(width, height));
    // Without a positive maxPixelCount, video is capped at 3,145,728 pixels and the lower bound is
    // 0. With a maxPixelCount of 1,000,000, the video cap becomes 1,200,000 and the lower bound
    // passed on becomes 800,000.
    int max = 3 * 1024 * 1024;
    int min = 0;
    if (maxPixelCount > 0) {
      max = (int) (maxPixelCount * 1.2f);
      min = (int) (maxPixelCount * 0.8f);
    }
    videoSizes = filterBySize(videoSizes, max);
    if (photoSizes != null) {
      photoSizes = filterBySize(photoSizes, 10 * 1024 * 1024);
    }
    if (previewSizes != null) {
      // allow preview maximum of 2 megapixel; this allows up to 1920x1080 resolution
      previewSizes = filterBySize(previewSizes, 2 * 1024 * 1024);
    }
    // closestIdx stays 0 when no photo list is given.
    int closestIdx = 0;
    if (photoSizes != null) {
      // The photo target defaults to the sensor area, so 1920x1080 gives 2,073,600 pixels.
      int targetPixels = targetPixelCount > 0 ? targetPixelCount : sensorSize.width * sensorSize.height;
      closestIdx = CameraSizesUtil.findClosestSizeIndex(
          targetPixels,
          photoSizes,
          sensorSize);
    }

    CameraSizesUtil.CameraSizes sizes = CameraSizesUtil.computeCameraSizes(
        sensorSize,
        videoSizes,
        photoSizes,
        previewSizes,
        min,
        closestIdx,
        sizeTolerance,
        useAspectRatio);

    previewSize = sizes.previewSize;
    photoSize = sizes.photoSize;
    videoSize = sizes.videoSize;

    // A non-null fixedSize replaces the computed video size in the result, while the videoSize
    // field still holds the computed size.
    return new OptimalSizes(
        sizes.previewSize,
        sizes.photoSize,
        fixedSize != null ? fixedSize : sizes.videoSize,
        null);
  }

  /**
   * Keeps the sizes whose area is at most maxPixels, in input order. For example, with a cap of
   * 10,485,760, 4000x3000 (12,000,000 pixels) is dropped and 3264x2448 (7,990,272 pixels) is kept.
   * An empty input returns an empty list.
   */
  private static List<Size> filterBySize(List<Size> sizes, int maxPixels) {
    List<Size> filtered = new ArrayList<>(sizes.size());
    Size smallestSize = null;
    for (int i = 0; i < sizes.size(); i++) {
      Size size = sizes.get(i);
      if (size.width * size.height <= maxPixels) {
        filtered.add(size);
      }
      if (smallestSize == null || size.width * size.height < smallestSize.width * smallestSize.height) {
        smallestSize = size;
      }
    }
    // if nothing fits the limit, fall back to the smallest size so the result is not empty
    if (filtered.isEmpty() && smallestSize != null) {
      filtered.add(smallestSize);
    }
    return filtered;
  }
}
