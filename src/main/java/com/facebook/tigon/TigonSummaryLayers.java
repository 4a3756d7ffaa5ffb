/*
 * Declares the fixed set of typed keys for reading layers out of a TigonSummary. Each key is a
 * static final LayerInfo instance whose type argument names the layer's class, so getLayer returns
 * that class with no cast at the call site.
 */
package com.facebook.tigon;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.tigon.iface.AppNetSessionIdInfo;
import com.facebook.tigon.iface.RequestAnnotations;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TigonSummaryLayers {
  /** Typed key identifying one layer of a {@link TigonSummary}; compared by identity. */
  public static class LayerInfo<T> {}

  /**
   * LayerInfo carries no data and does not override equals, so each constant is told apart only by
   * being a distinct object, and TigonSummaryImpl.getLayer compares keys with ==. Replacing a
   * constant with a new instance, or creating one elsewhere, makes lookups by it return null.
   */
  public static final LayerInfo<TigonRequestStatsSummaryInfo> requestStatsSummaryLayer =
      new LayerInfo<>();

  public static final LayerInfo<TigonHttpFlowStatsInfo> httpFlowStatsLayer = new LayerInfo<>();

  public static final LayerInfo<TigonFlowTimeDataInfo> flowTimeDataLayer = new LayerInfo<>();

  public static final LayerInfo<TigonCertificateVerificationInfo> certificateVerificationLayer =
      new LayerInfo<>();

  public static final LayerInfo<TigonHttpRequestPropertiesInfo> httpRequestPropertiesLayer =
      new LayerInfo<>();

  public static final LayerInfo<TigonCellTowerInfo> cellTowerLayer = new LayerInfo<>();

  public static final LayerInfo<TransientAnalysisInfo> transientAnalysisLayer = new LayerInfo<>();

  public static final LayerInfo<TigonHttpMeasurementInfo> httpMeasurementLayer = new LayerInfo<>();

  public static final LayerInfo<TigonRequestIdInfo> requestIdLayer = new LayerInfo<>();

  public static final LayerInfo<AppNetSessionIdInfo> appNetSessionIdLayer = new LayerInfo<>();

  public static final LayerInfo<TigonReliableMediaSummary> reliableMediaSummaryLayer =
      new LayerInfo<>();

  public static final LayerInfo<TigonUrlMapFetcherLayeredInfo> urlMapFetcherLayeredInfoLayer =
      new LayerInfo<>();

  public static final LayerInfo<TigonDelayerRequestInfo> delayerRequestInfoLayer =
      new LayerInfo<>();

  public static final LayerInfo<TigonRetrierSummary> retrierSummaryLayer = new LayerInfo<>();

  public static final LayerInfo<RequestAnnotations> requestAnnotationsLayer = new LayerInfo<>();

  public static final LayerInfo<TigonMNSRequestSummary> mnsRequestSummaryLayer = new LayerInfo<>();

  public static final LayerInfo<TigonRedirectorSummary> redirectorSummaryLayer = new LayerInfo<>();

  public static final LayerInfo<TigonOrchestrationInfo> orchestrationInfoLayer = new LayerInfo<>();
}
