/*
 * Holds the summary of one request as a URL plus eighteen optional layers, each of a different
 * type, and hands them out through the typed-key lookup that TigonSummary declares. All values
 * arrive through the constructor and are kept in final fields, so a built summary never changes
 * which objects it points to. Callers pass one of the TigonSummaryLayers constants to getLayer,
 * which matches the key by identity and returns the field bound to it.
 */
package com.facebook.tigon;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.tigon.iface.AppNetSessionIdInfo;
import com.facebook.tigon.iface.RequestAnnotations;

import javax.annotation.Nullable;

/**
 * Infer's nullsafe checker runs on this class in local mode, so the nullable annotations on the
 * fields and parameters are checked here.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class TigonSummaryImpl implements TigonSummary {

  /**
   * The only non-nullable field; getUrl returns it, and no key of getLayer reaches it.
   */
  private final String url;
  /**
   * Each nullable field from here down is one layer. Null means that layer was not supplied, and
   * getLayer then returns null for its key, the same result an unknown key gets.
   */
  @Nullable private final TigonReliableMediaSummary reliableMediaSummary;
  @Nullable private final TigonUrlMapFetcherLayeredInfo urlMapFetcherLayeredInfo;
  @Nullable private final TigonDelayerRequestInfo delayerRequestInfo;
  @Nullable private final TigonRetrierSummary retrierSummary;
  @Nullable private final TigonRequestStatsSummaryInfo requestStatsSummaryInfo;
  @Nullable private final TigonHttpFlowStatsInfo httpFlowStatsInfo;
  @Nullable private final TigonFlowTimeDataInfo flowTimeDataInfo;
  @Nullable private final TigonCertificateVerificationInfo certificateVerificationInfo;
  @Nullable private final TigonHttpRequestPropertiesInfo httpRequestPropertiesInfo;
  @Nullable private final TigonCellTowerInfo cellTowerInfo;
  @Nullable private final TransientAnalysisInfo transientAnalysisInfo;
  @Nullable private final TigonHttpMeasurementInfo httpMeasurementInfo;
  @Nullable private final TigonRequestIdInfo requestIdInfo;
  @Nullable private final AppNetSessionIdInfo appNetSessionIdInfo;
  @Nullable private final RequestAnnotations requestAnnotations;
  @Nullable private final TigonMNSRequestSummary mnsRequestSummary;
  @Nullable private final TigonRedirectorSummary redirectorSummary;
  @Nullable private final TigonOrchestrationInfo orchestrationInfo;

  /**
   * The parameter order differs from both the field order and getLayer's branch order, and some
   * parameters have other names (tlsInfo fills certificateVerificationInfo, statsSummary fills
   * requestStatsSummaryInfo). Every layer parameter has a distinct type, so an argument in the
   * wrong position fails to compile unless it is null.
   */
  public TigonSummaryImpl(
      String url,
      @Nullable TigonReliableMediaSummary reliableMediaSummary,
      @Nullable TigonUrlMapFetcherLayeredInfo layeredUrlInfo,
      @Nullable TigonDelayerRequestInfo delayerRequestInfo,
      @Nullable TigonRetrierSummary retrierSummary,
      @Nullable TigonRequestStatsSummaryInfo statsSummary,
      @Nullable TigonHttpFlowStatsInfo httpStats,
      @Nullable TigonFlowTimeDataInfo flowTimeData,
      @Nullable TigonCertificateVerificationInfo tlsInfo,
      @Nullable TigonHttpRequestPropertiesInfo requestProperties,
      @Nullable TigonCellTowerInfo cellTowerInfo,
      @Nullable TransientAnalysisInfo transientAnalysisInfo,
      @Nullable TigonHttpMeasurementInfo httpMeasurementInfo,
      @Nullable TigonRequestIdInfo requestIdInfo,
      @Nullable AppNetSessionIdInfo appNetSessionIdInfo,
      @Nullable RequestAnnotations requestAnnotations,
      @Nullable TigonMNSRequestSummary mnsRequestSummary,
      @Nullable TigonRedirectorSummary redirectorSummary,
      @Nullable TigonOrchestrationInfo orchestrationInfo) {
    this.url = url;
    this.reliableMediaSummary = reliableMediaSummary;
    this.urlMapFetcherLayeredInfo = layeredUrlInfo;
    this.delayerRequestInfo = delayerRequestInfo;
    this.retrierSummary = retrierSummary;
    this.requestStatsSummaryInfo = statsSummary;
    this.httpFlowStatsInfo = httpStats;
    this.flowTimeDataInfo = flowTimeData;
    this.certificateVerificationInfo = tlsInfo;
    this.httpRequestPropertiesInfo = requestProperties;
    this.cellTowerInfo = cellTowerInfo;
    this.transientAnalysisInfo = transientAnalysisInfo;
    this.httpMeasurementInfo = httpMeasurementInfo;
    this.requestIdInfo = requestIdInfo;
    this.appNetSessionIdInfo = appNetSessionIdInfo;
    this.requestAnnotations = requestAnnotations;
    this.mnsRequestSummary = mnsRequestSummary;
    this.redirectorSummary = redirectorSummary;
    this.orchestrationInfo = orchestrationInfo;
  }

  /**
   * The keys are tested in order with == rather than equals, so only the exact constants from
   * TigonSummaryLayers match, and a separately created LayerInfo of the same type falls through to
   * null. Each branch pairs a key with the field whose type is that key's type argument, which is
   * how the unchecked cast to T returns, say, a TigonCellTowerInfo for cellTowerLayer. A new layer
   * needs a constant, a field, a constructor parameter and a branch here.
   */
  @Override
  public final @Nullable <T> T getLayer(TigonSummaryLayers.LayerInfo<T> key) {
    if (key == TigonSummaryLayers.requestStatsSummaryLayer) {
      return (T) requestStatsSummaryInfo;
    } else if (key == TigonSummaryLayers.httpFlowStatsLayer) {
      return (T) httpFlowStatsInfo;
    } else if (key == TigonSummaryLayers.flowTimeDataLayer) {
      return (T) flowTimeDataInfo;
    } else if (key == TigonSummaryLayers.certificateVerificationLayer) {
      return (T) certificateVerificationInfo;
    } else if (key == TigonSummaryLayers.httpRequestPropertiesLayer) {
      return (T) httpRequestPropertiesInfo;
    } else if (key == TigonSummaryLayers.cellTowerLayer) {
      return (T) cellTowerInfo;
    } else if (key == TigonSummaryLayers.transientAnalysisLayer) {
      return (T) transientAnalysisInfo;
    } else if (key == TigonSummaryLayers.httpMeasurementLayer) {
      return (T) httpMeasurementInfo;
    } else if (key == TigonSummaryLayers.requestIdLayer) {
      return (T) requestIdInfo;
    } else if (key == TigonSummaryLayers.appNetSessionIdLayer) {
      return (T) appNetSessionIdInfo;
    } else if (key == TigonSummaryLayers.reliableMediaSummaryLayer) {
      return (T) reliableMediaSummary;
    } else if (key == TigonSummaryLayers.urlMapFetcherLayeredInfoLayer) {
      return (T) urlMapFetcherLayeredInfo;
    } else if (key == TigonSummaryLayers.delayerRequestInfoLayer) {
      return (T) delayerRequestInfo;
    } else if (key == TigonSummaryLayers.retrierSummaryLayer) {
      return (T) retrierSummary;
    } else if (key == TigonSummaryLayers.requestAnnotationsLayer) {
      return (T) requestAnnotations;
    } else if (key == TigonSummaryLayers.mnsRequestSummaryLayer) {
      return (T) mnsRequestSummary;
    } else if (key == TigonSummaryLayers.redirectorSummaryLayer) {
      return (T) redirectorSummary;
    } else if (key == TigonSummaryLayers.orchestrationInfoLayer) {
      return (T) orchestrationInfo;
    } else {
      // Reached for any key without a branch, including a null key, since every == test against
      // null fails.
      return null;
    }
  }

  @Override
  public final String getUrl() {
    return url;
  }
}
