package com.facebook.tigon.iface;

import com.facebook.infer.annotation.Nullsafe;

/**
 * An enumeration of all the request layers known to Tigon.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TigonRequestLayers {

  /**
   * Carries no state. Each instance acts as an identity key, and its type parameter ties a layer
   * to its info class.
   */
  public static class LayerInfo<T> {
  }

  /**
   * Each layer must be a distinct instance, because layers are told apart by identity alone.
   */
  public static final LayerInfo<FacebookLoggingRequestInfo> facebookLoggingLayer =
      new LayerInfo<FacebookLoggingRequestInfo>();

  public static final LayerInfo<TigonLigerRequestInfo> ligerLayer =
      new LayerInfo<TigonLigerRequestInfo>();

  public static final LayerInfo<RedirectRequestInfo> redirectLayer =
      new LayerInfo<RedirectRequestInfo>();

  public static final LayerInfo<TigonSamplingConfigInfo> samplingConfigLayer =
      new LayerInfo<TigonSamplingConfigInfo>();

  public static final LayerInfo<TriggeredLoggingInfo> triggeredLoggingLayer =
      new LayerInfo<TriggeredLoggingInfo>();

  public static final LayerInfo<AppNetSessionIdInfo> appNetSessionIdLayer =
      new LayerInfo<AppNetSessionIdInfo>();

  public static final LayerInfo<RequestAnnotations> requestAnnotationsLayer =
      new LayerInfo<RequestAnnotations>();

  public static final LayerInfo<RequestTags> requestTagsLayer =
      new LayerInfo<RequestTags>();

  public static final LayerInfo<TigonZeroRatingInfo> zeroRatingLayer =
      new LayerInfo<TigonZeroRatingInfo>();

  /**
   * All the request layers. NB: If you add a new Layer you must add it here!
   */
  final static LayerInfo<?>[] allLayers =
      new LayerInfo<?>[]{
          facebookLoggingLayer, ligerLayer, redirectLayer,
          samplingConfigLayer, triggeredLoggingLayer, appNetSessionIdLayer,
          requestAnnotationsLayer, requestTagsLayer, zeroRatingLayer};

}
