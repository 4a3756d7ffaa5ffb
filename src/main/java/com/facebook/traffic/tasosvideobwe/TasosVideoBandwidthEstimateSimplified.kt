/*
 * Picks a bitrate estimate for video requests, preferring a server-side "tasos" estimate over a
 * wrapped client estimator when the HeroPlayerBandwidthSetting flags allow it. getEstimatedBitrate
 * treats durationMS as a confidence percentile. It either scales a supplied unscaled estimate by
 * that confidence (getScaleFactors, applyScaling, then optionally applyTtfbAdjustment) or asks the
 * snapshot, and falls back to the client value otherwise. Throughput, TTFB and TTLB queries go
 * straight to the client estimator. Across calls, mutable tracking fields hold a logging session
 * that opens when confidence reaches the max percentile and closes when it equals the min
 * percentile.
 */
package com.facebook.traffic.tasosvideobwe

import X.BandwidthEstimator
import X.HeroPlayerBandwidthSetting
import X.logEvent
import X.newBandwidthEstimateUid
import com.facebook.exoplayer.bandwidthestimator.estimate.VideoBandwidthEstimate
import com.facebook.traffic.nts.tasos.bwemanager.VideoEstimateSnapshot

/**
 * Every scaling bound is optional; a min/max pair is used only when both of its values are
 * non-null. With a null setting object, no tasos estimate is ever produced.
 */
class TasosVideoBandwidthEstimateSimplified(
    private val snapshot: VideoEstimateSnapshot?,
    private val clientBandwidthEstimate: VideoBandwidthEstimate,
    private val heroPlayerBandwidthSetting: HeroPlayerBandwidthSetting? = null,
    val unscaledBwe: Long? = null,
    val isOnWifi: Boolean = false,
    val isPrefetch: Boolean = false,
    val serverRecommendedScalingMax: Double? = null,
    val serverRecommendedScalingMin: Double? = null,
    val serverRecommendedScalingMaxPrefetch: Double? = null,
    val serverRecommendedScalingMinPrefetch: Double? = null
    ) : BandwidthEstimator {

    // Tracks a bandwidth estimate session to log what tasos bwe was used over the complete session.
    // The session starts when the confidence reaches the max rational gambler percentile and ends at the min one.
    private var isTrackingLoop: Boolean = false
    /**
     * Last client and tasos estimates seen while a session is open; null between sessions, when
     * logging falls back to the current call's values.
     */
    private var trackedClientEstimate: Long? = null
    private var trackedTasosEstimate: Long? = null
    /**
     * Fresh id made at each session start and attached to every log line of that session.
     */
    private var bandwidthEstimateUid: String? = null

    /**
     * The client estimate is always computed, even for negative durationMS, which returns it
     * directly and skips all tracking.
     */
    override fun getEstimatedBitrate(bytesDownloaded: Long,durationMS: Int, hostname: String?): Long {
        val fallbackBwe = clientBandwidthEstimate.getEstimatedBitrate(bytesDownloaded, durationMS, hostname)
        if (durationMS >= 0) {
            val tasosBwe = heroPlayerBandwidthSetting?.let {
                // The unscaled branch wins when both flags are on; if unscaledBwe is null it falls
                // through to the snapshot branch.
                when {
                    // Scale the unscaled bwe provided by tasos
                    it.useUnscaledBweApiFromTasos
                            && unscaledBwe != null -> {
                        val scaled = applyScaling(unscaledBwe, durationMS)
                        if (it.enableTtfbAdjustmentForVod) {
                            applyTtfbAdjustment(scaled, bytesDownloaded, durationMS, hostname)
                        } else {
                            scaled
                        }
                    }
                    // Compute bwe using snapshot
                    it.enableTasosBweComputation ->
                        snapshot?.getEstimatedBitrate(bytesDownloaded, durationMS)
                    else -> null
                }
            }
            if (heroPlayerBandwidthSetting?.enableTasosClientBweAppLayerLogging == true) {
                // Each call at or above the max percentile starts a new session. If one was
                // already open, its last recorded pair is logged first under the old id, with this
                // call's percentile.
                if (shouldStartTracking(durationMS)) {
                    if (isTrackingLoop) {
                        logTasosBweEstimates(
                            trackedClientEstimate ?: fallbackBwe,
                            trackedTasosEstimate ?: tasosBwe,
                            durationMS,
                            hostname
                        )
                    }

                    isTrackingLoop = true
                    bandwidthEstimateUid = newBandwidthEstimateUid()
                }

                // Overwritten on every call, so a session reports only the most recent pair before
                // it ends.
                if (isTrackingLoop) {
                    trackedClientEstimate = fallbackBwe
                    trackedTasosEstimate = tasosBwe
                }

                // Ends only on an exact match with the min percentile; confidence that jumps from
                // 60 to 40 leaves the session open. The logged pair here is this call's own
                // values, just stored above.
                if (shouldLogAndReset(durationMS)) {
                    logTasosBweEstimates(
                        trackedClientEstimate ?: fallbackBwe,
                        trackedTasosEstimate ?: tasosBwe,
                        durationMS,
                        hostname
                    )

                    isTrackingLoop = false
                    trackedClientEstimate = null
                    trackedTasosEstimate = null
                    bandwidthEstimateUid = null
                }
            }
            // A null tasos estimate, or useClientEstimate set to true, yields the client value.
            if (heroPlayerBandwidthSetting?.useClientEstimate != true
                && tasosBwe != null
            ) {
                return tasosBwe
            }
        }
        return fallbackBwe
    }

    override fun getEstimatedThroughput(durationMS: Int, hostname: String?): Long {
       return clientBandwidthEstimate.getEstimatedThroughput(durationMS, hostname)
    }

    override fun getEstimatedRequestTTFBMs(durationMS: Int, hostname: String?): Long {
        return clientBandwidthEstimate.getEstimatedRequestTTFBMs(durationMS, hostname)
    }

    fun getEstimatedRequestTTLBMs(bytesDownloaded: Long, durationMS: Int, hostname: String?): Long {
        return clientBandwidthEstimate.getEstimatedRequestTTLBMs(bytesDownloaded, durationMS, hostname)
    }

    /** Returns a pair of low and high confidence scale factors for the current network conditions. */
    private fun getScaleFactors(bytesDownloaded: Long): Pair<Double, Double> {
        val settings = heroPlayerBandwidthSetting
        if (settings != null) {
            // Use server recommended scaling factors if available, preferring the prefetch ones for prefetches
            if (settings.enableServerRecommendedScaling) {
                // Prefetch bounds need both values; with only one set, the non-prefetch server
                // pair is tried next.
                if (isPrefetch
                    && serverRecommendedScalingMaxPrefetch != null
                    && serverRecommendedScalingMinPrefetch != null
                ) {
                    return serverRecommendedScalingMinPrefetch to serverRecommendedScalingMaxPrefetch
                }
                if (serverRecommendedScalingMax != null && serverRecommendedScalingMin != null) {
                    return serverRecommendedScalingMin to serverRecommendedScalingMax
                }
            }
            // Server-recommended bounds skip everything below, including the bad-network override.
            val maxScaling: Double
            val minScaling: Double
            // The wifi overrides only matter on the non-prefetch path below.
            val ssBweMinScale =
                if (settings.enableSSBweScaleFactorVodWifi && isOnWifi) settings.ssBweMinScaleFactorVodWifi else null
            val ssBweMaxScale =
                if (settings.enableSSBweScaleFactorVodWifi && isOnWifi) settings.ssBweMaxScaleFactorVodWifi else null

            // Use a dedicated high confidence scale factor on slow networks
            val isBadNetwork =
                settings.badNetworkQualityScaleFactorThresholdBps > 0 &&
                        bytesDownloaded < settings.badNetworkQualityScaleFactorThresholdBps
            if (settings.enablePrefetchScalingForBwe && isPrefetch) {
                minScaling = settings.unscaledBwePrefetchMinScaleFactor
                maxScaling = settings.unscaledBwePrefetchMaxScaleFactor
            } else {
                minScaling = ssBweMinScale ?: settings.unscaledBweMinScaleFactor
                maxScaling = ssBweMaxScale ?: settings.unscaledBweMaxScaleFactor
            }
            // Only the high-confidence factor is replaced; a threshold of zero or less turns this
            // off.
            val scaleDownMax = if (isBadNetwork) {
                settings.badNetworkQualityHighConfScaleFactor
            } else {
                maxScaling
            }
            return minScaling to scaleDownMax
        }
        // Low 0.8, high 0.5: higher confidence scales the estimate down more.
        return 0.8 to 0.5
    }

    /** Linear interpolation based on Rational Gambler strategy. */
    private fun applyScaling(rawBwe: Long, confidence: Int): Long {
        val minConf = heroPlayerBandwidthSetting?.minBandwidthConfidencePctRationalGambler
            ?: 50
        val maxConf = heroPlayerBandwidthSetting?.maxBandwidthConfidencePctRationalGambler
            ?: 80

        // The raw bandwidth, not a byte count, is what gets compared against the bad-network
        // threshold.
        val (lowConfidenceFactor, highConfidenceFactor) = getScaleFactors(rawBwe)
        // The first two cases also cover minConf == maxConf, so the division never sees zero.
        // Example with the defaults 50/80 and factors 0.8/0.5: confidence 65 gives 0.8 + 15 ×
        // (−0.3/30) = 0.65, so 1,000,000 becomes 650,000.
        val scalingFactor = when {
            confidence <= minConf -> lowConfidenceFactor
            confidence >= maxConf -> highConfidenceFactor
            else -> {
                // linear interpolation between [lowConfidenceFactor, highConfidenceFactor]
                lowConfidenceFactor + (confidence - minConf) * ((highConfidenceFactor - lowConfidenceFactor) / (maxConf - minConf))
            }
        }
        // The product is truncated toward zero.
        return (rawBwe * scalingFactor).toLong()
    }

    /**
     * Treats rawBwe as bits per second. Example: 125,000 bytes gives 1e9 / 1,000,000 = 1000 ms,
     * plus 200 ms TTFB = 1200 ms, so 1e9 / 1200 = 833,333. A non-positive estimate or TTFB returns
     * rawBwe unchanged.
     */
    private fun applyTtfbAdjustment(rawBwe: Long, bytesDownloaded: Long, durationMS: Int, hostname: String?): Long {
        var scaledBwe = rawBwe
        if (scaledBwe > 0) {
            val ttfbMS = clientBandwidthEstimate.getEstimatedRequestTTFBMs(durationMS, hostname)
            if (ttfbMS > 0) {
                // Add the estimated time to first byte to the transfer time
                val scaledBytes = bytesDownloaded * 8000.0
                // The one-millisecond floor keeps the division below from seeing zero. With zero
                // bytes the result is 0.
                val transferTimeMS = maxOf((scaledBytes / scaledBwe + ttfbMS).toLong(), 1L)
                scaledBwe = (scaledBytes / transferTimeMS).toLong()
            }
        }
        return scaledBwe
    }

    /**
     * A min percentile of 50 applies when there are no settings, matching applyScaling.
     */
    private fun shouldLogAndReset(durationMS: Int): Boolean {
        return durationMS == (heroPlayerBandwidthSetting?.minBandwidthConfidencePctRationalGambler
            ?: 50) && isTrackingLoop
    }

    /**
     * Unlike the end check, this uses >=, so every call at high confidence counts.
     */
    private fun shouldStartTracking(durationMS: Int): Boolean {
        return durationMS >= (heroPlayerBandwidthSetting?.maxBandwidthConfidencePctRationalGambler
            ?: 80)
    }

    private fun logTasosBweEstimates(
        clientEstimate: Long,
        tasosEstimate: Long?,
        durationMS: Int,
        hostname: String?
    ) {
        // Stays silent unless the logging flag is explicitly true.
        if (heroPlayerBandwidthSetting?.enableTasosClientBweAppLayerLogging != true) {
            return
        }
        try {
            // All values are sent as strings, and missing ones as the literal text "null".
            logEvent(buildMap {
                put("clientEstimate", clientEstimate.toString())
                put("tasosEstimate", tasosEstimate?.toString() ?: "null")
                put("confidencePercentile", durationMS.toString())
                put("bandwidthEstimateUid", bandwidthEstimateUid ?: "null")
                put("hostName", hostname ?: "null")
                put("isPrefetch", "$isPrefetch")
            }, "TasosBweEstimates")
        } catch (e: Exception) {
            // Logging failures are ignored
        }
    }
}
