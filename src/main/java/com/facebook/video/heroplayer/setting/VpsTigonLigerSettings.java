/*
 * Carries one fixed set of transport settings as a Serializable value object; the field names
 * cover QUIC, HTTP/2, tracing, sampling, and header and URL validation. Values are gathered in the
 * nested Builder, whose package-private fields same-package code assigns directly. The private
 * constructor then copies each Builder field into the public final field of the same name.
 * Consumers read those public fields directly; there are no getters and no checks on ranges or on
 * how fields relate. Each default therefore lives only in a Builder field initializer, or is
 * Java's default where there is none.
 */
package com.facebook.video.heroplayer.setting;

import java.io.Serializable;

import javax.annotation.concurrent.Immutable;

@Immutable
public class VpsTigonLigerSettings implements Serializable {

  /**
   * A fixed serialVersionUID keeps streams written before a field was added readable, because Java
   * serialization gives a field missing from the stream false, 0 or null, not the Builder default.
   * Changing this number makes older serialized instances fail with InvalidClassException.
   */
  private static final long serialVersionUID = 7373847421749655641L;
  /**
   * Each public field below is assigned once, in the constructor, from the Builder field with the
   * same name. When no code sets that Builder field, the value comes from its initializer.
   */
  public final boolean triggerServerSidePacketCapture;
  public final boolean taTriggerPcaps;
  public final int taPcapDuration;
  public final int taPcapMaxPackets;
  public final boolean exportTigonLoggingIds;
  public final boolean enableEndToEndTracing;
  public final boolean enableLegacyTracing;
  public final boolean enableEndToEndTracingForTa;
  public final boolean enableLegacyTracingForTa;
  public final boolean triggerMobileHttpRequestLoggingForTa;
  public final boolean mobileHttpRequestTriggerEnabled;
  public final boolean triggerE2eTracingWithMhr;
  public final boolean includeBodyCallback;
  /**
   * Defaults to the empty string rather than null, because the Builder initializes it to "".
   */
  public final String triggeredLoggingAllowList;
  public final boolean enableLigerRadioMonitor;
  public final boolean enableQuicVideo;
  public final boolean enableQuicDevserver;
  /**
   * These four windows all default to 160 << 10 = 163840 from the Builder.
   */
  public final int quicStreamFlowControlWindow;
  public final int quicConnFlowControlWindow;
  public final int h2SessionFlowControlWindow;
  public final int h2StreamFlowControlWindow;
  public final boolean enableBbrExperiment;
  public final String serverCcAlgorithm;
  public final boolean useLigerConnTimeout;
  /**
   * Defaults to 1.0f. No range is enforced, so any float the Builder holds, including one above 1
   * or below 0, is stored as given.
   */
  public final float softDeadlineFraction;
  public final long defaultManifestDeadlineMs;
  public final boolean qplEnabled;
  public final boolean changeTigonPriorityAllRequests;
  public final boolean useSandbox;
  public final int tcpDelayDuringQuicRaceMs;
  public final int quicIdleTimeoutSecs;
  public final int quicMaxRecvPacketSize;
  public final boolean quicShouldReceiveBatch;
  public final int quicReceiveBatchSize;
  public final int quicInitAckThresh;
  public final int quicAckIntervalBeforeThresh;
  public final int quicAckIntervalAfterThresh;
  public final boolean connectUDP;
  public final boolean enableSocketErrMsgCallback;
  public final boolean quicEndRaceWithFirstPeerPacket;
  public final boolean cancelQuicZeroRttOnTcpFailure;
  public final boolean removeAuthTokenIfNotWhitelisted;
  /**
   * Defaults to null, since the Builder field has no initializer. The constructor stores the
   * Builder's array reference, so the Builder and this object point at the same array, and an
   * element written through either one shows in the other.
   */
  public final String[] whitelistedDomains;
  public final boolean useSeparateConnectionForAudio;
  public final boolean ligerFizzEarlyData;
  public final boolean ligerFizzQuicEarlyData;
  public final boolean ligerFizzQuicEnableCertCompression;
  public final boolean ligerFizzEnabled;
  public final boolean ligerFizzCompatMode;
  public final int ligerFizzMaxPskUses;
  public final boolean ligerFizzJavaCrypto;
  public final boolean enableCDNDebugHeaders;
  public final boolean sendTrafficGKQEInHeader;
  public final String clientGKQEHeader;
  public final int httpMeasurementSamplingWeight;
  public final int ligerMaxIdleHTTP2Sessions;
  public final int ligerIdleHTTPSessionsLowWatermark;
  public final int quicReadLoopDetectionLimit;
  public final boolean http2StaticOverride;
  public final int ligerHTTP2MaxConcurrentOutgoingStreams;
  public final boolean enableLigerFizzPersistentCache;
  public final boolean quicShouldUseRecvmmsgForBatch;
  public final boolean enableAppNetSessionId;
  public final int appNetSessionSampleWeight;
  /**
   * Held as a long so the hex default set in the Builder stays positive.
   */
  public final long quicVersion;
  public final boolean useMNSCertificateVerifier;
  public final boolean bidirectionalStreamingEnabled;
  public final boolean tigonMakeUrgentRequestsExclusiveInflight;
  /**
   * Both Tigon timing thresholds default to 0 from the Builder.
   */
  public final long tigonUrgentRequestDeadlineThresholdMs;
  public final long tigonExclusivityTimeoutMs;
  public final boolean tigonEnableIPCExclusive;
  public final boolean tigonEnableBandwidthBasedExclusive;
  /**
   * Defaults to 10000, while cellTowerSamplingWeight defaults to 0. Weights are stored exactly as
   * the Builder holds them, with no scaling.
   */
  public final int flowTimeSamplingWeight;
  public final int cellTowerSamplingWeight;
  public final boolean allowSharingProxygenMetricsProviders;
  public final boolean enableRadioAttribution;
  public final boolean quicD6DEnabled;
  /**
   * Defaults to 1232, with the raise and probe timeouts beside it defaulting to 600 and 15.
   */
  public final int quicD6DBasePMTU;
  public final int quicD6DRaiseTimeoutSecs;
  public final int quicD6DProbeTimeoutSecs;
  public final boolean checkInternetConnectivity;
  public final boolean headerValidationEnabled;
  public final boolean headerValidationRejectRequestWithInvalidHeadersEnabled;
  public final int headerValidationSampleWeight;
  public final int headerValidationSeverity;
  public final boolean authHeaderValidationEnabled;
  public final boolean analyticsTagsEnabled;
  public final boolean httpPriorityEnabled;
  /**
   * Defaults to 3 from the Builder.
   */
  public final int maxNumRedirectCount;
  public final boolean enableRestrictiveLogging;
  public final boolean enableClientTransportMonitor;
  public final boolean trafficShapingEnabled;
  public final boolean logAdditionalQueueInfo;
  public final boolean thirdPartyPrivacyInterceptorEnabled;
  /**
   * Like whitelistedDomains, both arrays default to null and are shared with the Builder by
   * reference.
   */
  public final String[] firstPartyDomains;
  public final String[] fbInfraDomains;
  /**
   * Defaults to 0, as do urlValidationSoftErrorSamplingFrequency and ctmGoodputMaxHostCdfs,
   * because their Builder fields have no initializer.
   */
  public final int privacyErrorSamplingFrequency;
  public final boolean thirdPartyRequestSanitizationInterceptorEnabled;
  public final boolean forceThirdPartyHttpsInterceptorEnabled;
  public final boolean urlValidationEnabled;
  public final int urlValidationSoftErrorSamplingFrequency;
  /**
   * Unlike the other String fields, this one defaults to null rather than "", because its Builder
   * field has no initializer.
   */
  public final String ctmGoodputBinRangesString;
  public final int ctmGoodputMaxHostCdfs;
  /**
   * Defaults to 0.0. This is the only double setting.
   */
  public final double ctmGoodputEwmaAlpha;
  public final boolean sessionManagerConnectTimerDisabled;
  public final int sessionManagerConnectTimeoutExtra;
  public final boolean adjustVPSLigerSettingsPerMainStack;
  public final boolean enableVideoRequestQpl;
  public final boolean earlyRetransmit0Rtt;
  public final boolean enableVideoProxyStatusHeader;

  /**
   * Being private, this constructor can run only from inside this class or its nested Builder.
   * Adding a public final field needs both a matching Builder field and an assignment here;
   * otherwise the class does not compile, because a blank final must be assigned in every
   * constructor. The order of the assignments does not matter, since each line reads one Builder
   * field, writes one field, and reads no other field.
   */
  private VpsTigonLigerSettings(Builder builder) {
    this.triggerServerSidePacketCapture = builder.triggerServerSidePacketCapture;
    this.taTriggerPcaps = builder.taTriggerPcaps;
    this.taPcapDuration = builder.taPcapDuration;
    this.taPcapMaxPackets = builder.taPcapMaxPackets;
    this.exportTigonLoggingIds = builder.exportTigonLoggingIds;
    this.enableEndToEndTracing = builder.enableEndToEndTracing;
    this.enableLegacyTracing = builder.enableLegacyTracing;
    this.enableEndToEndTracingForTa = builder.enableEndToEndTracingForTa;
    this.enableLegacyTracingForTa = builder.enableLegacyTracingForTa;
    this.triggerMobileHttpRequestLoggingForTa = builder.triggerMobileHttpRequestLoggingForTa;
    this.mobileHttpRequestTriggerEnabled = builder.mobileHttpRequestTriggerEnabled;
    this.triggerE2eTracingWithMhr = builder.triggerE2eTracingWithMhr;
    this.includeBodyCallback = builder.includeBodyCallback;
    this.triggeredLoggingAllowList = builder.triggeredLoggingAllowList;
    this.enableLigerRadioMonitor = builder.enableLigerRadioMonitor;
    this.enableQuicVideo = builder.enableQuicVideo;
    this.enableQuicDevserver = builder.enableQuicDevserver;
    this.quicStreamFlowControlWindow = builder.quicStreamFlowControlWindow;
    this.quicConnFlowControlWindow = builder.quicConnFlowControlWindow;
    this.h2SessionFlowControlWindow = builder.h2SessionFlowControlWindow;
    this.h2StreamFlowControlWindow = builder.h2StreamFlowControlWindow;
    this.enableBbrExperiment = builder.enableBbrExperiment;
    this.serverCcAlgorithm = builder.serverCcAlgorithm;
    this.useLigerConnTimeout = builder.useLigerConnTimeout;
    this.softDeadlineFraction = builder.softDeadlineFraction;
    this.defaultManifestDeadlineMs = builder.defaultManifestDeadlineMs;
    this.qplEnabled = builder.qplEnabled;
    this.changeTigonPriorityAllRequests = builder.changeTigonPriorityAllRequests;
    this.useSandbox = builder.useSandbox;
    this.tcpDelayDuringQuicRaceMs = builder.tcpDelayDuringQuicRaceMs;
    this.quicIdleTimeoutSecs = builder.quicIdleTimeoutSecs;
    this.quicMaxRecvPacketSize = builder.quicMaxRecvPacketSize;
    this.quicShouldReceiveBatch = builder.quicShouldReceiveBatch;
    this.quicReceiveBatchSize = builder.quicReceiveBatchSize;
    this.quicInitAckThresh = builder.quicInitAckThresh;
    this.quicAckIntervalBeforeThresh = builder.quicAckIntervalBeforeThresh;
    this.quicAckIntervalAfterThresh = builder.quicAckIntervalAfterThresh;
    this.connectUDP = builder.connectUDP;
    this.enableSocketErrMsgCallback = builder.enableSocketErrMsgCallback;
    this.quicEndRaceWithFirstPeerPacket = builder.quicEndRaceWithFirstPeerPacket;
    this.cancelQuicZeroRttOnTcpFailure = builder.cancelQuicZeroRttOnTcpFailure;
    this.removeAuthTokenIfNotWhitelisted = builder.removeAuthTokenIfNotWhitelisted;
    this.whitelistedDomains = builder.whitelistedDomains;
    this.useSeparateConnectionForAudio = builder.useSeparateConnectionForAudio;
    this.ligerFizzEarlyData = builder.ligerFizzEarlyData;
    this.ligerFizzQuicEarlyData = builder.ligerFizzQuicEarlyData;
    this.ligerFizzQuicEnableCertCompression = builder.ligerFizzQuicEnableCertCompression;
    this.ligerFizzEnabled = builder.ligerFizzEnabled;
    this.ligerFizzCompatMode = builder.ligerFizzCompatMode;
    this.ligerFizzMaxPskUses = builder.ligerFizzMaxPskUses;
    this.ligerFizzJavaCrypto = builder.ligerFizzJavaCrypto;
    this.enableCDNDebugHeaders = builder.enableCDNDebugHeaders;
    this.sendTrafficGKQEInHeader = builder.sendTrafficGKQEInHeader;
    this.clientGKQEHeader = builder.clientGKQEHeader;
    this.httpMeasurementSamplingWeight = builder.httpMeasurementSamplingWeight;
    this.ligerMaxIdleHTTP2Sessions = builder.ligerMaxIdleHTTP2Sessions;
    this.ligerIdleHTTPSessionsLowWatermark = builder.ligerIdleHTTPSessionsLowWatermark;
    this.quicReadLoopDetectionLimit = builder.quicReadLoopDetectionLimit;
    this.http2StaticOverride = builder.http2StaticOverride;
    this.ligerHTTP2MaxConcurrentOutgoingStreams = builder.ligerHTTP2MaxConcurrentOutgoingStreams;
    this.enableLigerFizzPersistentCache = builder.enableLigerFizzPersistentCache;
    this.quicShouldUseRecvmmsgForBatch = builder.quicShouldUseRecvmmsgForBatch;
    this.enableAppNetSessionId = builder.enableAppNetSessionId;
    this.appNetSessionSampleWeight = builder.appNetSessionSampleWeight;
    this.quicVersion = builder.quicVersion;
    this.useMNSCertificateVerifier = builder.useMNSCertificateVerifier;
    this.bidirectionalStreamingEnabled = builder.bidirectionalStreamingEnabled;
    this.tigonMakeUrgentRequestsExclusiveInflight = builder.tigonMakeUrgentRequestsExclusiveInflight;
    this.tigonUrgentRequestDeadlineThresholdMs = builder.tigonUrgentRequestDeadlineThresholdMs;
    this.tigonExclusivityTimeoutMs = builder.tigonExclusivityTimeoutMs;
    this.tigonEnableIPCExclusive = builder.tigonEnableIPCExclusive;
    this.tigonEnableBandwidthBasedExclusive = builder.tigonEnableBandwidthBasedExclusive;
    this.flowTimeSamplingWeight = builder.flowTimeSamplingWeight;
    this.cellTowerSamplingWeight = builder.cellTowerSamplingWeight;
    this.allowSharingProxygenMetricsProviders = builder.allowSharingProxygenMetricsProviders;
    this.enableRadioAttribution = builder.enableRadioAttribution;
    this.quicD6DEnabled = builder.quicD6DEnabled;
    this.quicD6DBasePMTU = builder.quicD6DBasePMTU;
    this.quicD6DRaiseTimeoutSecs = builder.quicD6DRaiseTimeoutSecs;
    this.quicD6DProbeTimeoutSecs = builder.quicD6DProbeTimeoutSecs;
    this.checkInternetConnectivity = builder.checkInternetConnectivity;
    this.headerValidationEnabled = builder.headerValidationEnabled;
    this.headerValidationRejectRequestWithInvalidHeadersEnabled = builder.headerValidationRejectRequestWithInvalidHeadersEnabled;
    this.headerValidationSampleWeight = builder.headerValidationSampleWeight;
    this.headerValidationSeverity = builder.headerValidationSeverity;
    this.authHeaderValidationEnabled = builder.authHeaderValidationEnabled;
    this.analyticsTagsEnabled = builder.analyticsTagsEnabled;
    this.httpPriorityEnabled = builder.httpPriorityEnabled;
    this.maxNumRedirectCount = builder.maxNumRedirectCount;
    this.enableRestrictiveLogging = builder.enableRestrictiveLogging;
    this.enableClientTransportMonitor = builder.enableClientTransportMonitor;
    this.trafficShapingEnabled = builder.trafficShapingEnabled;
    this.logAdditionalQueueInfo = builder.logAdditionalQueueInfo;
    this.thirdPartyPrivacyInterceptorEnabled = builder.thirdPartyPrivacyInterceptorEnabled;
    this.firstPartyDomains = builder.firstPartyDomains;
    this.fbInfraDomains = builder.fbInfraDomains;
    this.privacyErrorSamplingFrequency = builder.privacyErrorSamplingFrequency;
    this.thirdPartyRequestSanitizationInterceptorEnabled = builder.thirdPartyRequestSanitizationInterceptorEnabled;
    this.forceThirdPartyHttpsInterceptorEnabled = builder.forceThirdPartyHttpsInterceptorEnabled;
    this.urlValidationEnabled = builder.urlValidationEnabled;
    this.urlValidationSoftErrorSamplingFrequency = builder.urlValidationSoftErrorSamplingFrequency;
    this.ctmGoodputBinRangesString = builder.ctmGoodputBinRangesString;
    this.ctmGoodputMaxHostCdfs = builder.ctmGoodputMaxHostCdfs;
    this.ctmGoodputEwmaAlpha = builder.ctmGoodputEwmaAlpha;
    this.sessionManagerConnectTimerDisabled = builder.sessionManagerConnectTimerDisabled;
    this.sessionManagerConnectTimeoutExtra = builder.sessionManagerConnectTimeoutExtra;
    this.adjustVPSLigerSettingsPerMainStack = builder.adjustVPSLigerSettingsPerMainStack;
    this.enableVideoRequestQpl = builder.enableVideoRequestQpl;
    this.earlyRetransmit0Rtt = builder.earlyRetransmit0Rtt;
    this.enableVideoProxyStatusHeader = builder.enableVideoProxyStatusHeader;
  }

  /**
   * Mutable holder of every setting before construction. Same-package code assigns its
   * package-private fields directly, but the Builder must be handed to the private constructor
   * from inside VpsTigonLigerSettings or Builder. The fields are declared in a different order
   * than in the outer class, which is harmless because copying is done by name.
   */
  public static class Builder {
    boolean triggerServerSidePacketCapture = false;
    boolean taTriggerPcaps = false;
    int taPcapDuration = 0;
    int taPcapMaxPackets = 0;
    boolean exportTigonLoggingIds = false;
    boolean enableEndToEndTracing = false;
    boolean enableLegacyTracing = false;
    boolean enableEndToEndTracingForTa = false;
    boolean enableLegacyTracingForTa = false;
    boolean triggerMobileHttpRequestLoggingForTa = false;
    boolean mobileHttpRequestTriggerEnabled = false;
    boolean triggerE2eTracingWithMhr = false;
    boolean includeBodyCallback = false;
    String triggeredLoggingAllowList = "";
    boolean enableLigerRadioMonitor = false;
    boolean enableQuicVideo = false;
    boolean enableQuicDevserver = false;
    /**
     * 160 << 10 is 160 * 1024 = 163840. The same default is used for all four flow control windows
     * below.
     */
    int quicStreamFlowControlWindow = (160 << 10);
    int quicConnFlowControlWindow = (160 << 10);
    int h2SessionFlowControlWindow = (160 << 10);
    int h2StreamFlowControlWindow = (160 << 10);
    boolean enableBbrExperiment = false;
    String serverCcAlgorithm = "";
    boolean useLigerConnTimeout = false;
    /**
     * The f suffix is required because a plain 1.0 is a double, and Java does not narrow a double
     * to a float implicitly.
     */
    float softDeadlineFraction = 1.0f;
    long defaultManifestDeadlineMs = 0;
    boolean qplEnabled = false;
    boolean changeTigonPriorityAllRequests = false;
    boolean useSandbox = false;
    int tcpDelayDuringQuicRaceMs = 200;
    int quicIdleTimeoutSecs = 60;
    int quicMaxRecvPacketSize = 1255;
    boolean quicShouldReceiveBatch = false;
    /**
     * Defaults to 1 while quicShouldReceiveBatch defaults to false. The two are assigned
     * independently, and nothing here ties one to the other.
     */
    int quicReceiveBatchSize = 1;
    int quicInitAckThresh = 100;
    int quicAckIntervalBeforeThresh = 10;
    int quicAckIntervalAfterThresh = 10;
    boolean connectUDP = false;
    boolean enableSocketErrMsgCallback = false;
    boolean quicEndRaceWithFirstPeerPacket = false;
    boolean cancelQuicZeroRttOnTcpFailure = false;
    boolean useSeparateConnectionForAudio = false;
    boolean removeAuthTokenIfNotWhitelisted = false;
    boolean ligerFizzEnabled = false;
    boolean ligerFizzEarlyData = false;
    boolean ligerFizzQuicEarlyData = false;
    boolean ligerFizzQuicEnableCertCompression = false;
    boolean ligerFizzCompatMode = false;
    int ligerFizzMaxPskUses = 0;
    boolean ligerFizzJavaCrypto = false;
    boolean enableCDNDebugHeaders = false;
    boolean sendTrafficGKQEInHeader = false;
    String clientGKQEHeader = "";
    int httpMeasurementSamplingWeight = 0;
    /**
     * Defaults to 2, while ligerIdleHTTPSessionsLowWatermark defaults to 0. Nothing compares the
     * two values.
     */
    int ligerMaxIdleHTTP2Sessions = 2;
    int ligerIdleHTTPSessionsLowWatermark = 0;
    private int defaultRequestTimeoutMs = 4000;
    int quicReadLoopDetectionLimit = 0;
    boolean http2StaticOverride = false;
    int ligerHTTP2MaxConcurrentOutgoingStreams = 0;
    boolean enableLigerFizzPersistentCache = false;
    boolean quicShouldUseRecvmmsgForBatch = false;
    boolean enableAppNetSessionId = false;
    int appNetSessionSampleWeight = 0;
    String[] whitelistedDomains;
    /**
     * The L suffix matters here. Without it, 0xFACEB002 is an int literal with the sign bit set,
     * and it would widen to a negative long.
     */
    long quicVersion = 0xFACEB002L;
    boolean useMNSCertificateVerifier = false;
    boolean bidirectionalStreamingEnabled = false;
    boolean tigonMakeUrgentRequestsExclusiveInflight = false;
    long tigonUrgentRequestDeadlineThresholdMs = 0;
    long tigonExclusivityTimeoutMs = 0;
    boolean tigonEnableIPCExclusive = false;
    boolean tigonEnableBandwidthBasedExclusive = false;
    /**
     * 10_000 equals 10000; the underscore is only a digit separator.
     */
    int flowTimeSamplingWeight = 10_000;
    int cellTowerSamplingWeight = 0;
    boolean allowSharingProxygenMetricsProviders = false;
    boolean enableRadioAttribution = false;
    boolean quicD6DEnabled = false;
    int quicD6DBasePMTU = 1232;
    int quicD6DRaiseTimeoutSecs = 600;
    int quicD6DProbeTimeoutSecs = 15;
    boolean checkInternetConnectivity = false;
    boolean headerValidationEnabled = false;
    boolean headerValidationRejectRequestWithInvalidHeadersEnabled = false;
    int headerValidationSampleWeight = 0;
    int headerValidationSeverity = 0;
    /**
     * One of only two Builder booleans that start true, the other being trafficShapingEnabled.
     * Every other Builder boolean starts false.
     */
    boolean authHeaderValidationEnabled = true;
    boolean analyticsTagsEnabled = false;
    boolean httpPriorityEnabled = false;
    int maxNumRedirectCount = 3;
    boolean enableRestrictiveLogging = false;
    boolean enableClientTransportMonitor = false;
    /**
     * Starts true, as noted on authHeaderValidationEnabled.
     */
    boolean trafficShapingEnabled = true;
    boolean logAdditionalQueueInfo = false;

    /**
     * From here down, a field without an initializer takes Java's default: false for booleans, 0
     * for int, 0.0 for double, and null for String and String[].
     */
    boolean thirdPartyPrivacyInterceptorEnabled;
    String[] firstPartyDomains;
    String[] fbInfraDomains;
    int privacyErrorSamplingFrequency;
    boolean thirdPartyRequestSanitizationInterceptorEnabled;
    boolean forceThirdPartyHttpsInterceptorEnabled;
    boolean urlValidationEnabled;
    int urlValidationSoftErrorSamplingFrequency;
    String ctmGoodputBinRangesString;
    int ctmGoodputMaxHostCdfs;
    double ctmGoodputEwmaAlpha;
    /**
     * The explicit false and 0 values in this block equal Java's defaults; writing them only makes
     * the starting value visible.
     */
    boolean sessionManagerConnectTimerDisabled = false;
    int sessionManagerConnectTimeoutExtra = 0;
    boolean adjustVPSLigerSettingsPerMainStack;
    boolean enableVideoRequestQpl;
    boolean earlyRetransmit0Rtt = false;
    boolean enableVideoProxyStatusHeader = false;
  }
}
