// Stand-in for the image library's timings and details of one image load.
package com.facebook.fresco.ui.common;

import javax.annotation.Nullable;

public class ImagePerfData {
  /** The controller id of the load. */
  @Nullable public final String a;
  /** The pipeline's request id. */
  @Nullable public final String b;
  /** The caller context of the request. */
  @Nullable public final Object c;
  /** The image info of the final image. */
  @Nullable public final Object e;
  /** When the request was submitted, or -1. */
  public final long f;
  /** When an intermediate image was set, or -1. */
  public final long g;
  /** When the final image was set, or -1. */
  public final long h;
  /** When the load failed, or -1. */
  public final long i;
  /** Why the load failed. */
  @Nullable public final Throwable j;
  /** When the view became visible, or -1. */
  public final long k;
  /** When the view stopped being visible, or -1. */
  public final long l;
  /** The sizes of the view and the image, once known. */
  @Nullable public final DimensionsInfo m;
  /** The extras of the load. */
  @Nullable public final ControllerListener2.Extras n;

  public ImagePerfData(
      @Nullable String controllerId,
      @Nullable String requestId,
      @Nullable Object callerContext,
      @Nullable Object imageInfo,
      long submitTimeMs,
      long intermediateImageSetTimeMs,
      long finalImageSetTimeMs,
      long failureTimeMs,
      @Nullable Throwable failureThrowable,
      long visibilityEventTimeMs,
      long invisibilityEventTimeMs) {
    this(controllerId, requestId, callerContext, imageInfo, submitTimeMs, intermediateImageSetTimeMs,
        finalImageSetTimeMs, failureTimeMs, failureThrowable, visibilityEventTimeMs, invisibilityEventTimeMs,
        null, null);
  }

  public ImagePerfData(
      @Nullable String controllerId,
      @Nullable String requestId,
      @Nullable Object callerContext,
      @Nullable Object imageInfo,
      long submitTimeMs,
      long intermediateImageSetTimeMs,
      long finalImageSetTimeMs,
      long failureTimeMs,
      @Nullable Throwable failureThrowable,
      long visibilityEventTimeMs,
      long invisibilityEventTimeMs,
      @Nullable DimensionsInfo dimensionsInfo,
      @Nullable ControllerListener2.Extras extras) {
    this.a = controllerId;
    this.b = requestId;
    this.c = callerContext;
    this.e = imageInfo;
    this.f = submitTimeMs;
    this.g = intermediateImageSetTimeMs;
    this.h = finalImageSetTimeMs;
    this.i = failureTimeMs;
    this.j = failureThrowable;
    this.k = visibilityEventTimeMs;
    this.l = invisibilityEventTimeMs;
    this.m = dimensionsInfo;
    this.n = extras;
  }
}
