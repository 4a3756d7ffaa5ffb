/*
 * Holds a large, immutable, serializable set of playback, transport, congestion-control, prefetch,
 * retry and logging options. Values are staged in the nested Builder, whose field initializers
 * supply every default. build() then copies each builder field one-for-one into a public final
 * field of a new instance. Builder fields are package-private and the class has no setters, so
 * only code in this package can configure it. Each value is a primitive or a String, so later
 * edits to a builder never reach settings that were already built.
 */
package com.facebook.video.videoprotocol.config;

import com.facebook.annotations.DoNotRename;
import com.facebook.proguard.annotations.DoNotStrip;

import java.io.Serializable;

import javax.annotation.concurrent.Immutable;

@DoNotStrip
@DoNotRename
@Immutable
public class PlaybackSettings implements Serializable {
    /**
     * Fixed stream version for Java serialization. Changing it makes instances serialized earlier
     * fail to deserialize. Because every field uses default serialization, renaming or retyping a
     * field also changes the serialized form.
     */
    private static final long serialVersionUID = 329424660511348182L;
    /**
     * Callers read each setting directly as a public final field, and each one is assigned exactly
     * once, from the Builder. The class-level annotations keep the class and its names through
     * code shrinking, so field names work as part of its interface.
     */
    public final boolean enableHTTPPush;
    public final boolean shouldLogDebugEvent;
    public final boolean shouldLogTs;
    public final boolean enableTigonIdService;
    public final boolean shouldLogLiveTrace;
    public final boolean enableE2EHttpTracing;
    public final boolean enablePartialReliability;
    public final boolean enableHttp3;
    public final boolean forceHttp3;
    /**
     * Both are named in seconds, unlike most durations here; the Builder defaults are 60 for data
     * and 5 for the manifest.
     */
    public final int pushDataTimeoutSeconds;
    public final int pushManifestTimeoutSeconds;
    /**
     * These four take the Builder defaults 15000, 50000, 2500 and 5000, so the post-rebuffer value
     * is twice the initial playback value. Both playback values sit below the minimum. Nothing
     * checks their order, so a minimum set above the maximum is copied unchanged.
     */
    public final int loadControlMinBufferMs;
    public final int loadControlMaxBufferMs;
    public final int loadControlBufferForPlaybackMs;
    public final int loadControlBufferForPlaybackAfterRebufferMs;
    public final boolean useNTPClock;
    /**
     * The Builder gives this field an empty, non-null default, and the constructor copies it
     * without any parsing or check.
     */
    public final String dataCancellationType;
    public final boolean enableServerAbr;
    public final boolean enableTigonRetries;
    public final int dataCancellationLatencyCapMs;
    public final String congestionControlAlgo;
    public final double copaDeltaParam;
    public final boolean copaUseRttStanding;
    public final boolean useQUICDelaySignalGCC;
    public final boolean enableLossReport;
    public final boolean enableDelayReport;
    public final boolean enableClientInformationReport;
    public final int minBufferSizeMsAbrUp;
    public final int flowTimeWeight;
    public final boolean flowTimeSampled;
    public final int cellTowerWeight;
    public final boolean certSampled;
    public final boolean cellTowerSampled;
    public final int httpMeasurementWeight;
    public final boolean httpMeasurementSampled;
    public final boolean connectionLevelTracingEnabled;
    public final boolean enableSubscriptionRetry;
    public final int maxManifestRetryNumber;
    public final boolean enableEgressPacing;
    public final double pacingRateCoefficient;
    public final boolean enableMetaDataFilter;
    public final boolean useSegmentSizeForAbr;
    public final int pacingMinDelayMs;
    public final int pacingMinChunkBytes;
    public final int minMsSinceStallAbrUp;
    public final boolean enablePrefetch;
    /**
     * Declared long, unlike most counts in this class, with a Builder default of 3;
     * StartVideoSettings declares a field of the same name and type.
     */
    public final long segmentsToPrefetch;
    public final int pusherSegmentMaxForwardDelayMs;
    public final int jitterBufferDelayCapMs;
    public final int jitterBufferDelayWindowSizeMs;
    public final double gccMaxBweCoefficient;
    public final int gccInitialRateWindowMs;
    public final int gccRateWindowMs;
    public final int initialBitrateForced;
    public final int playerStateBehavior;
    public final int prefetchTimeoutSeconds;
    public final boolean overrideFbvpOptinToTrue;
    public final boolean useFinishedPrefetchOnly;
    public final boolean enableMosCalculationFix;
    public final int maxBitrateForAbr;
    public final int maxWidthForAbr;
    public final boolean useVideoProtocolLoadControl;
    public final int maxFbvpLoadControlStartBufferMs;
    /**
     * Two separate settings: behindLivehead is an int that defaults to 0, while
     * secondsBehindLivehead defaults to -1. They are copied independently and nothing links them.
     */
    public final int behindLivehead;
    public final boolean disableDelayReportForH3WhenUseQUICSignal;
    public final boolean sendQoeReportsOverSubscriptionRequest;
    /**
     * Six free-form strings, each with an empty Builder default and copied as-is; this class
     * neither parses nor validates them.
     */
    public final String serverExperimentP1;
    public final String serverExperimentP2;
    public final String serverExperimentP3;
    public final String serverExperimentP4;
    public final String serverExperimentP5;
    public final String serverExperimentP6;
    public final boolean enableInitialBitrateEstimationPrefetch;
    public final boolean useDashIbr;
    public final boolean enableFastPrefetchToPlaybackSwitch;
    public final String treatmentIdentifier;
    public final int bandwidthEstimateRequestSize;
    public final int bandwidthEstimateConfidencePercentile;
    public final int subscriptionRequestPriority;
    public final boolean upgradePrefetchRequsetPriorityWhenAboutToPlay;
    public final int minInitialBitrate;
    public final double gccMaxBitrateThresholdCoefficient;
    public final double gccDelayControllerMultiplicativeIncreaseGain;
    public final int gccDelayControllerAdditiveIncreaseMinRateBps;
    public final double gccDelayControllerMaxRateEstimateAlpha;
    public final int gccDelayControllerFeedbackHistoryWindowSizeMs;
    public final int gccDelayControllerFeedbackPacketRateWindowSizeMs;
    public final double gccDelayControllerMinPacketFeedbackRatio;
    public final int gccLossControllerIncreasePercentage;
    public final int gccLossControllerIncreaseFastStartPercentage;
    public final boolean gccEnableAdaptiveThreshold;
    public final double gccAdaptiveThresholdKIncrease;
    public final double gccAdaptiveThresholdKDecrease;
    public final int gccAdaptiveThresholdOveruseTimeThresholdUs;
    public final int gccAdaptiveThresholdInitialOveruseTimeThresholdUs;
    public final boolean networkSubscriptionTokenSendAbortOnCancel;
    public final boolean usePrefetchedManifest;
    public final boolean useDashManifest;
    public final boolean prefetchUseDashManifest;
    public final int frameExtractorVideoBufferBytes;
    public final int frameExtractorAudioBufferBytes;
    public final boolean dontCreateId3Track;
    public final boolean dontDisposePlayer;
    public final boolean prepareMediaSource;
    public final boolean startPrefetchOnPrepareIfNotYet;
    public final int prefetchEndedVideosMaxCacheSize;
    public final boolean keepSubscriptionRunningOnNotReady;
    public final int subscriptionStopDelayMs;
    public final int prefetchMaxCacheSize;
    public final boolean stopOnManifestError;
    /**
     * The Builder default is -1, one of only two negative defaults (the other is
     * startNextPeriodBuffer), so code reading this must handle a negative value.
     */
    public final int secondsBehindLivehead;
    /**
     * The retry factor and both retry delays default to zero, while the dynamic timeout settings
     * default to a factor of 1.0 with a minimum and maximum of 5000 each.
     */
    public final double retryDelayIncreaseFactor;
    public final long retryDelayMaxMs;
    public final long retryDelayInitialMs;
    public final double dynamicDataTimeoutFactor;
    public final long dynamicDataTimeoutMinMs;
    public final long dynamicDataTimeoutMaxMs;
    public final boolean fallbackToDashIfVideoEnded;
    public final boolean frameProviderReturnZeroOnUnexpected;
    public final boolean resetTimerOnFrameProviderStart;
    public final int startNextPeriodBuffer;
    public final boolean enableServerIbrFix;
    public final boolean startSubscriptionOnPrepare;
    public final int subscriptionOnPrepareTimeout;
    public final boolean overridePlaybackBufferSizeWithSegmentSize;
    public final boolean requestedPlayingLoggingFixEnabled;
    public final boolean endOfVideoFixEnabled;
    public final boolean cancelActiveTxnsOnExit;
    public final boolean useCustomThroughputEstimator;
    public final boolean initializeFormatOnTrackEnd;
    public final boolean useConfidenceBasedCustomThroughputEstimator;
    public final int playoutBufferMaxFrameCapacity;
    public final String connectionId;
    public final boolean enableManifestBitrateScaling;
    public final int avgLaneBitrateNumSegments;
    public final int segmentEgressChunkSize;

    /* synthetic */ PlaybackSettings(Builder builder, byte marker) {
        this(builder);
    }

    /**
     * Copies each Builder field into the final field of the same name. The compiler rejects a
     * final field left unassigned, but it would not catch a field read from the wrong builder
     * member, so a new setting needs a Builder field, a default and a matching line here. No value
     * is validated or normalized. The only caller passes the builder itself, so builder is never
     * null.
     */
    private PlaybackSettings(Builder builder) {
        this.enableHTTPPush = builder.enableHTTPPush;
        this.shouldLogDebugEvent = builder.shouldLogDebugEvent;
        this.shouldLogTs = builder.shouldLogTs;
        this.enableTigonIdService = builder.enableTigonIdService;
        this.shouldLogLiveTrace = builder.shouldLogLiveTrace;
        this.enableE2EHttpTracing = builder.enableE2EHttpTracing;
        this.enablePartialReliability = builder.enablePartialReliability;
        this.enableHttp3 = builder.enableHttp3;
        this.forceHttp3 = builder.forceHttp3;
        this.pushDataTimeoutSeconds = builder.pushDataTimeoutSeconds;
        this.pushManifestTimeoutSeconds = builder.pushManifestTimeoutSeconds;
        this.loadControlMinBufferMs = builder.loadControlMinBufferMs;
        this.loadControlMaxBufferMs = builder.loadControlMaxBufferMs;
        this.loadControlBufferForPlaybackMs = builder.loadControlBufferForPlaybackMs;
        this.loadControlBufferForPlaybackAfterRebufferMs = builder.loadControlBufferForPlaybackAfterRebufferMs;
        this.useNTPClock = builder.useNTPClock;
        this.dataCancellationType = builder.dataCancellationType;
        this.enableServerAbr = builder.enableServerAbr;
        this.enableTigonRetries = builder.enableTigonRetries;
        this.dataCancellationLatencyCapMs = builder.dataCancellationLatencyCapMs;
        this.congestionControlAlgo = builder.congestionControlAlgo;
        this.copaDeltaParam = builder.copaDeltaParam;
        this.copaUseRttStanding = builder.copaUseRttStanding;
        this.useQUICDelaySignalGCC = builder.useQUICDelaySignalGCC;
        this.enableLossReport = builder.enableLossReport;
        this.enableDelayReport = builder.enableDelayReport;
        this.enableClientInformationReport = builder.enableClientInformationReport;
        this.minBufferSizeMsAbrUp = builder.minBufferSizeMsAbrUp;
        this.flowTimeWeight = builder.flowTimeWeight;
        this.flowTimeSampled = builder.flowTimeSampled;
        this.cellTowerWeight = builder.cellTowerWeight;
        this.certSampled = builder.certSampled;
        this.cellTowerSampled = builder.cellTowerSampled;
        this.httpMeasurementWeight = builder.httpMeasurementWeight;
        this.httpMeasurementSampled = builder.httpMeasurementSampled;
        this.connectionLevelTracingEnabled = builder.connectionLevelTracingEnabled;
        this.enableSubscriptionRetry = builder.enableSubscriptionRetry;
        this.maxManifestRetryNumber = builder.maxManifestRetryNumber;
        this.enableEgressPacing = builder.enableEgressPacing;
        this.pacingRateCoefficient = builder.pacingRateCoefficient;
        this.enableMetaDataFilter = builder.enableMetaDataFilter;
        this.useSegmentSizeForAbr = builder.useSegmentSizeForAbr;
        this.pacingMinDelayMs = builder.pacingMinDelayMs;
        this.pacingMinChunkBytes = builder.pacingMinChunkBytes;
        this.minMsSinceStallAbrUp = builder.minMsSinceStallAbrUp;
        this.enablePrefetch = builder.enablePrefetch;
        this.segmentsToPrefetch = builder.segmentsToPrefetch;
        this.pusherSegmentMaxForwardDelayMs = builder.pusherSegmentMaxForwardDelayMs;
        this.jitterBufferDelayCapMs = builder.jitterBufferDelayCapMs;
        this.jitterBufferDelayWindowSizeMs = builder.jitterBufferDelayWindowSizeMs;
        this.gccMaxBweCoefficient = builder.gccMaxBweCoefficient;
        this.gccInitialRateWindowMs = builder.gccInitialRateWindowMs;
        this.gccRateWindowMs = builder.gccRateWindowMs;
        this.initialBitrateForced = builder.initialBitrateForced;
        this.playerStateBehavior = builder.playerStateBehavior;
        this.prefetchTimeoutSeconds = builder.prefetchTimeoutSeconds;
        this.overrideFbvpOptinToTrue = builder.overrideFbvpOptinToTrue;
        this.useFinishedPrefetchOnly = builder.useFinishedPrefetchOnly;
        this.enableMosCalculationFix = builder.enableMosCalculationFix;
        this.maxBitrateForAbr = builder.maxBitrateForAbr;
        this.maxWidthForAbr = builder.maxWidthForAbr;
        this.useVideoProtocolLoadControl = builder.useVideoProtocolLoadControl;
        this.maxFbvpLoadControlStartBufferMs = builder.maxFbvpLoadControlStartBufferMs;
        this.behindLivehead = builder.behindLivehead;
        this.disableDelayReportForH3WhenUseQUICSignal = builder.disableDelayReportForH3WhenUseQUICSignal;
        this.sendQoeReportsOverSubscriptionRequest = builder.sendQoeReportsOverSubscriptionRequest;
        this.serverExperimentP1 = builder.serverExperimentP1;
        this.serverExperimentP2 = builder.serverExperimentP2;
        this.serverExperimentP3 = builder.serverExperimentP3;
        this.serverExperimentP4 = builder.serverExperimentP4;
        this.serverExperimentP5 = builder.serverExperimentP5;
        this.serverExperimentP6 = builder.serverExperimentP6;
        this.enableInitialBitrateEstimationPrefetch = builder.enableInitialBitrateEstimationPrefetch;
        this.useDashIbr = builder.useDashIbr;
        this.enableFastPrefetchToPlaybackSwitch = builder.enableFastPrefetchToPlaybackSwitch;
        this.treatmentIdentifier = builder.treatmentIdentifier;
        this.bandwidthEstimateRequestSize = builder.bandwidthEstimateRequestSize;
        this.bandwidthEstimateConfidencePercentile = builder.bandwidthEstimateConfidencePercentile;
        this.subscriptionRequestPriority = builder.subscriptionRequestPriority;
        this.upgradePrefetchRequsetPriorityWhenAboutToPlay = builder.upgradePrefetchRequsetPriorityWhenAboutToPlay;
        this.minInitialBitrate = builder.minInitialBitrate;
        this.gccMaxBitrateThresholdCoefficient = builder.gccMaxBitrateThresholdCoefficient;
        this.gccDelayControllerMultiplicativeIncreaseGain = builder.gccDelayControllerMultiplicativeIncreaseGain;
        this.gccDelayControllerAdditiveIncreaseMinRateBps = builder.gccDelayControllerAdditiveIncreaseMinRateBps;
        this.gccDelayControllerMaxRateEstimateAlpha = builder.gccDelayControllerMaxRateEstimateAlpha;
        this.gccDelayControllerFeedbackHistoryWindowSizeMs = builder.gccDelayControllerFeedbackHistoryWindowSizeMs;
        this.gccDelayControllerFeedbackPacketRateWindowSizeMs = builder.gccDelayControllerFeedbackPacketRateWindowSizeMs;
        this.gccDelayControllerMinPacketFeedbackRatio = builder.gccDelayControllerMinPacketFeedbackRatio;
        this.gccLossControllerIncreasePercentage = builder.gccLossControllerIncreasePercentage;
        this.gccLossControllerIncreaseFastStartPercentage = builder.gccLossControllerIncreaseFastStartPercentage;
        this.gccEnableAdaptiveThreshold = builder.gccEnableAdaptiveThreshold;
        this.gccAdaptiveThresholdKIncrease = builder.gccAdaptiveThresholdKIncrease;
        this.gccAdaptiveThresholdKDecrease = builder.gccAdaptiveThresholdKDecrease;
        this.gccAdaptiveThresholdOveruseTimeThresholdUs = builder.gccAdaptiveThresholdOveruseTimeThresholdUs;
        this.gccAdaptiveThresholdInitialOveruseTimeThresholdUs = builder.gccAdaptiveThresholdInitialOveruseTimeThresholdUs;
        this.networkSubscriptionTokenSendAbortOnCancel = builder.networkSubscriptionTokenSendAbortOnCancel;
        this.usePrefetchedManifest = builder.usePrefetchedManifest;
        this.useDashManifest = builder.useDashManifest;
        this.prefetchUseDashManifest = builder.prefetchUseDashManifest;
        this.frameExtractorVideoBufferBytes = builder.frameExtractorVideoBufferBytes;
        this.frameExtractorAudioBufferBytes = builder.frameExtractorAudioBufferBytes;
        this.dontCreateId3Track = builder.dontCreateId3Track;
        this.dontDisposePlayer = builder.dontDisposePlayer;
        this.prepareMediaSource = builder.prepareMediaSource;
        this.startPrefetchOnPrepareIfNotYet = builder.startPrefetchOnPrepareIfNotYet;
        this.prefetchEndedVideosMaxCacheSize = builder.prefetchEndedVideosMaxCacheSize;
        this.keepSubscriptionRunningOnNotReady = builder.keepSubscriptionRunningOnNotReady;
        this.subscriptionStopDelayMs = builder.subscriptionStopDelayMs;
        this.prefetchMaxCacheSize = builder.prefetchMaxCacheSize;
        this.stopOnManifestError = builder.stopOnManifestError;
        this.secondsBehindLivehead = builder.secondsBehindLivehead;
        this.retryDelayIncreaseFactor = builder.retryDelayIncreaseFactor;
        this.retryDelayMaxMs = builder.retryDelayMaxMs;
        this.retryDelayInitialMs = builder.retryDelayInitialMs;
        this.dynamicDataTimeoutFactor = builder.dynamicDataTimeoutFactor;
        this.dynamicDataTimeoutMinMs = builder.dynamicDataTimeoutMinMs;
        this.dynamicDataTimeoutMaxMs = builder.dynamicDataTimeoutMaxMs;
        this.fallbackToDashIfVideoEnded = builder.fallbackToDashIfVideoEnded;
        this.frameProviderReturnZeroOnUnexpected = builder.frameProviderReturnZeroOnUnexpected;
        this.resetTimerOnFrameProviderStart = builder.resetTimerOnFrameProviderStart;
        this.startNextPeriodBuffer = builder.startNextPeriodBuffer;
        this.enableServerIbrFix = builder.enableServerIbrFix;
        this.startSubscriptionOnPrepare = builder.startSubscriptionOnPrepare;
        this.subscriptionOnPrepareTimeout = builder.subscriptionOnPrepareTimeout;
        this.overridePlaybackBufferSizeWithSegmentSize = builder.overridePlaybackBufferSizeWithSegmentSize;
        this.requestedPlayingLoggingFixEnabled = builder.requestedPlayingLoggingFixEnabled;
        this.endOfVideoFixEnabled = builder.endOfVideoFixEnabled;
        this.cancelActiveTxnsOnExit = builder.cancelActiveTxnsOnExit;
        this.useCustomThroughputEstimator = builder.useCustomThroughputEstimator;
        this.initializeFormatOnTrackEnd = builder.initializeFormatOnTrackEnd;
        this.useConfidenceBasedCustomThroughputEstimator = builder.useConfidenceBasedCustomThroughputEstimator;
        this.playoutBufferMaxFrameCapacity = builder.playoutBufferMaxFrameCapacity;
        this.connectionId = builder.connectionId;
        this.enableManifestBitrateScaling = builder.enableManifestBitrateScaling;
        this.avgLaneBitrateNumSegments = builder.avgLaneBitrateNumSegments;
        this.segmentEgressChunkSize = builder.segmentEgressChunkSize;
    }

    /**
     * A fresh Builder passed straight to build() yields a settings object holding every default
     * listed below. Its fields are plain package-private members with no setters or
     * synchronization, so callers in this package assign them directly before calling build().
     */
    public static class Builder {
        boolean enableHTTPPush = false;
        boolean shouldLogDebugEvent = false;
        /**
         * This is one of seven boolean defaults that start true. The others are
         * enableMetaDataFilter, enableMosCalculationFix,
         * networkSubscriptionTokenSendAbortOnCancel, dontCreateId3Track,
         * fallbackToDashIfVideoEnded and overridePlaybackBufferSizeWithSegmentSize. Every other
         * boolean starts false.
         */
        boolean shouldLogTs = true;
        boolean enableTigonIdService = false;
        boolean shouldLogLiveTrace = false;
        boolean enableE2EHttpTracing = false;
        boolean enablePartialReliability = false;
        boolean enableHttp3 = false;
        boolean forceHttp3 = false;
        int pushDataTimeoutSeconds = 60;
        int pushManifestTimeoutSeconds = 5;
        /**
         * These defaults flow unchanged into the load-control fields: a minimum of 15000, a
         * maximum of 50000, 2500 before playback starts and 5000 after a rebuffer.
         */
        int loadControlMinBufferMs = 15000;
        int loadControlMaxBufferMs = 50000;
        int loadControlBufferForPlaybackMs = 2500;
        int loadControlBufferForPlaybackAfterRebufferMs = 5000;
        boolean useNTPClock = false;
        /**
         * Every String default is non-null: connectionId is "fbvp" and the rest are empty. An
         * untouched Builder therefore never yields null strings, but a null assigned directly is
         * copied through unchanged.
         */
        String dataCancellationType = "";
        boolean enableServerAbr = false;
        boolean enableTigonRetries = false;
        int dataCancellationLatencyCapMs = 0;
        String congestionControlAlgo = "";
        double copaDeltaParam = 0.0;
        boolean copaUseRttStanding = false;
        boolean useQUICDelaySignalGCC = false;
        boolean enableLossReport = false;
        boolean enableDelayReport = false;
        boolean enableClientInformationReport = false;
        int minBufferSizeMsAbrUp = 0;
        int flowTimeWeight = 0;
        boolean flowTimeSampled = false;
        int cellTowerWeight = 0;
        boolean certSampled = false;
        boolean cellTowerSampled = false;
        int httpMeasurementWeight = 0;
        boolean httpMeasurementSampled = false;
        boolean connectionLevelTracingEnabled = false;
        boolean enableSubscriptionRetry = false;
        int maxManifestRetryNumber = 3;
        boolean enableEgressPacing = false;
        double pacingRateCoefficient = 1.0;
        boolean enableMetaDataFilter = true;
        boolean useSegmentSizeForAbr = false;
        int pacingMinDelayMs = 1;
        /**
         * This defaults to 1024, the same unit the frame-extractor buffers below are multiples of.
         */
        int pacingMinChunkBytes = 1024;
        int minMsSinceStallAbrUp = 0;
        boolean enablePrefetch = false;
        /**
         * Declared long to match the field it feeds in PlaybackSettings; the default of 3 also
         * widens cleanly if assigned from an int.
         */
        long segmentsToPrefetch = 3;
        int pusherSegmentMaxForwardDelayMs = 5000;
        int jitterBufferDelayCapMs = 2000;
        int jitterBufferDelayWindowSizeMs = 20000;
        /**
         * This is the only gcc-prefixed tunable with a nonzero default besides the two rate
         * windows of 1000. The delay-controller, loss-controller and adaptive-threshold settings
         * further down all default to zero or false.
         */
        double gccMaxBweCoefficient = 1.3;
        int gccInitialRateWindowMs = 1000;
        int gccRateWindowMs = 1000;
        int initialBitrateForced = 0;
        int playerStateBehavior = 0;
        int prefetchTimeoutSeconds = 20;
        boolean overrideFbvpOptinToTrue = false;
        boolean useFinishedPrefetchOnly = false;
        boolean enableMosCalculationFix = true;
        int maxBitrateForAbr = 0;
        int maxWidthForAbr = 0;
        boolean useVideoProtocolLoadControl = false;
        int maxFbvpLoadControlStartBufferMs = 10000;
        int behindLivehead = 0;
        boolean disableDelayReportForH3WhenUseQUICSignal = false;
        boolean sendQoeReportsOverSubscriptionRequest = false;
        String serverExperimentP1 = "";
        String serverExperimentP2 = "";
        String serverExperimentP3 = "";
        String serverExperimentP4 = "";
        String serverExperimentP5 = "";
        String serverExperimentP6 = "";
        boolean enableInitialBitrateEstimationPrefetch = false;
        boolean useDashIbr = false;
        boolean enableFastPrefetchToPlaybackSwitch = false;
        String treatmentIdentifier = "";
        /**
         * A byte count of 16384, that is 16 × 1024. The percentile field below is a whole number,
         * 75 by default.
         */
        int bandwidthEstimateRequestSize = 16384;
        int bandwidthEstimateConfidencePercentile = 75;
        int subscriptionRequestPriority = 1;
        boolean upgradePrefetchRequsetPriorityWhenAboutToPlay = false;
        int minInitialBitrate = 0;
        /**
         * From here to the adaptive-threshold settings, every default is 0, 0.0 or false. A built
         * object therefore carries zeros for these tunables unless a caller assigns them.
         */
        double gccMaxBitrateThresholdCoefficient = 0.0;
        double gccDelayControllerMultiplicativeIncreaseGain = 0.0;
        int gccDelayControllerAdditiveIncreaseMinRateBps = 0;
        double gccDelayControllerMaxRateEstimateAlpha = 0.0;
        int gccDelayControllerFeedbackHistoryWindowSizeMs = 0;
        int gccDelayControllerFeedbackPacketRateWindowSizeMs = 0;
        double gccDelayControllerMinPacketFeedbackRatio = 0.0;
        int gccLossControllerIncreasePercentage = 0;
        int gccLossControllerIncreaseFastStartPercentage = 0;
        boolean gccEnableAdaptiveThreshold = false;
        double gccAdaptiveThresholdKIncrease = 0.0;
        double gccAdaptiveThresholdKDecrease = 0.0;
        int gccAdaptiveThresholdOveruseTimeThresholdUs = 0;
        int gccAdaptiveThresholdInitialOveruseTimeThresholdUs = 0;
        boolean networkSubscriptionTokenSendAbortOnCancel = true;
        boolean usePrefetchedManifest = false;
        boolean useDashManifest = false;
        boolean prefetchUseDashManifest = false;
        /**
         * Byte sizes written as multiples of 1024: 409600 is 400 × 1024 for video and 10240 is 10
         * × 1024 for audio.
         */
        int frameExtractorVideoBufferBytes = 409600;
        int frameExtractorAudioBufferBytes = 10240;
        boolean dontCreateId3Track = true;
        boolean dontDisposePlayer = false;
        boolean prepareMediaSource = false;
        boolean startPrefetchOnPrepareIfNotYet = false;
        int prefetchEndedVideosMaxCacheSize = 1000;
        boolean keepSubscriptionRunningOnNotReady = false;
        int subscriptionStopDelayMs = 8000;
        int prefetchMaxCacheSize = 10;
        boolean stopOnManifestError = false;
        /**
         * Defaults to -1, as does startNextPeriodBuffer, while behindLivehead defaults to 0; they
         * are stored in separate fields and nothing links them.
         */
        int secondsBehindLivehead = -1;
        double retryDelayIncreaseFactor = 0.0;
        long retryDelayMaxMs = 0;
        long retryDelayInitialMs = 0;
        /**
         * The minimum and maximum share the value 5000, so raising only the minimum puts it above
         * the maximum. No code here checks their order, and the factor of 1.0 leaves a value
         * unscaled if it is used as a multiplier.
         */
        double dynamicDataTimeoutFactor = 1.0;
        long dynamicDataTimeoutMinMs = 5000;
        long dynamicDataTimeoutMaxMs = 5000;
        boolean fallbackToDashIfVideoEnded = true;
        boolean frameProviderReturnZeroOnUnexpected = false;
        boolean resetTimerOnFrameProviderStart = false;
        int startNextPeriodBuffer = -1;
        boolean enableServerIbrFix = false;
        boolean startSubscriptionOnPrepare = false;
        int subscriptionOnPrepareTimeout = 6000;
        boolean overridePlaybackBufferSizeWithSegmentSize = true;
        boolean requestedPlayingLoggingFixEnabled = false;
        boolean endOfVideoFixEnabled = false;
        boolean cancelActiveTxnsOnExit = false;
        boolean useCustomThroughputEstimator = false;
        boolean initializeFormatOnTrackEnd = false;
        boolean useConfidenceBasedCustomThroughputEstimator = false;
        int playoutBufferMaxFrameCapacity = 1000;
        /**
         * This is the only String whose default is not empty.
         */
        String connectionId = "fbvp";
        boolean enableManifestBitrateScaling = false;
        int avgLaneBitrateNumSegments = 0;
        int segmentEgressChunkSize = 0;

        /**
         * Creates a new, independent snapshot on each call. One Builder can therefore produce
         * several settings objects, and a field changed between calls affects only later results.
         * The (byte) 0 argument selects the delegating constructor, and its value is ignored.
         */
        public final PlaybackSettings build() {
            return new PlaybackSettings(this, (byte) 0);
        }
    }
}
