/*
 * Defines one typed key object per request layer, plus a package-private array listing them all.
 * Each key is a LayerInfo whose type parameter names the info class associated with that layer.
 * LayerInfo has no members, so the constants differ only by object identity and by their declared
 * generic type.
 */
package com.facebook.tigon.iface;

import com.facebook.infer.annotation.Nullsafe;

/**
 * An enumeration of all the request layers known to Tigon.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TigonRequestLayers {

  /**
   * Empty marker class: instances serve only as identity keys, and T ties each key to its info
   * class at compile time.
   */
  public static class LayerInfo<T> {
  }

  public static final LayerInfo<FacebookLoggingRequestInfo> FACEBOOK_LOGGING_REQUEST_INFO =
      new LayerInfo<FacebookLoggingRequestInfo>();

  public static final LayerInfo<TigonLigerRequestInfo> LIGER_REQUEST_INFO =
      new LayerInfo<TigonLigerRequestInfo>();

  public static final LayerInfo<RedirectRequestInfo> REDIRECT_REQUEST_INFO =
      new LayerInfo<RedirectRequestInfo>();

  public static final LayerInfo<TigonSamplingConfigInfo> SAMPLING_CONFIG_INFO =
      new LayerInfo<TigonSamplingConfigInfo>();

  public static final LayerInfo<TriggeredLoggingInfo> TRIGGERED_LOGGING_INFO =
      new LayerInfo<TriggeredLoggingInfo>();

  public static final LayerInfo<AppNetSessionIdInfo> APP_NET_SESSION_ID_INFO =
      new LayerInfo<AppNetSessionIdInfo>();

  public static final LayerInfo<RequestAnnotations> REQUEST_ANNOTATIONS =
      new LayerInfo<RequestAnnotations>();

  public static final LayerInfo<RequestTags> REQUEST_TAGS =
      new LayerInfo<RequestTags>();

  public static final LayerInfo<TigonZeroRatingInfo> ZERO_RATING_INFO =
      new LayerInfo<TigonZeroRatingInfo>();

  /**
   * All the request layers. NB: If you add a new Layer you must add it here!
   */
  final static LayerInfo<?>[] allLayers =
      new LayerInfo<?>[]{
          FACEBOOK_LOGGING_REQUEST_INFO, LIGER_REQUEST_INFO, REDIRECT_REQUEST_INFO,
          SAMPLING_CONFIG_INFO, TRIGGERED_LOGGING_INFO, APP_NET_SESSION_ID_INFO,
          REQUEST_ANNOTATIONS, REQUEST_TAGS, ZERO_RATING_INFO};

}
