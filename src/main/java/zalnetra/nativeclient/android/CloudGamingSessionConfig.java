package zalnetra.nativeclient.android;

import java.nio.ByteBuffer;

import org.webrtc.CalledByNative;

/**
 * Settings are pushed to native code through the setters below; native code reads the shared
 * buffer through configBuffer.
 */
public class CloudGamingSessionConfig {
    // Direct buffer shared with native code, sized by the native layer
    public ByteBuffer mBuffer = ByteBuffer.allocateDirect((int) nativeGetBufferSize());

    /**
     * Overrides are read from the named file by native code; nothing is returned, so a bad file is
     * not reported here.
     */
    public native void nativeApplyStreamingOverridesFromFilename(String filename);

    public native long nativeGetBufferSize();

    /**
     * nativeInit runs only after mBuffer has been allocated.
     */
    public CloudGamingSessionConfig() {
        nativeInit();
    }

    public native void nativeInit();

    public native void nativeSetAllowResettingReadyToInteractTimeout(boolean allow);

    public native void nativeSetAndroidLowLatencyDecoderEnabled(boolean enabled);

    public native void nativeSetAndroidQcomLowLatencyDecoderTargetingEnabled(boolean enabled);

    public native void nativeSetAppId(String appId);

    public native void nativeSetClientAppId(String clientAppId);

    public native void nativeSetClientStatsExplicitUnpause(boolean enabled);

    /**
     * None of the setters return a status, so a rejected value is not visible to the caller.
     */
    public native void nativeSetConnectionEstablishTimeout(long timeout);

    public native void nativeSetCrashAfterRemoteAnswerDerefNull(boolean enabled);

    public native void nativeSetCrashAfterRemoteAnswerRtcCheckFail(boolean enabled);

    public native void nativeSetDataChannelConfig(boolean enabled, long primaryValue, int count, long secondValue, long thirdValue, long fourthValue, double ratio);

    public native void nativeSetDebugErrorTestEnabled(boolean enabled);

    public native void nativeSetDelayConnectionErrorTimeMs(long delayMs);

    public native void nativeSetDisableStreamingLatency(boolean disable);

    public native void nativeSetEnableAdpativePlayback(boolean enable);

    public native void nativeSetEnableAv1FallbackWrtcLatest(boolean enable);

    public native void nativeSetEnableAv1FallbackWrtcLegacy(boolean enable);

    public native void nativeSetEnableAv1RpMedia(boolean enable);

    public native void nativeSetEnableInputReliabilityLoggingAndInterval(boolean enable, int interval);

    public native void nativeSetEnableNativeTestingQPLStateLogging(boolean enable);

    public native void nativeSetEnableNoiseSuppression(boolean enable);

    public native void nativeSetEnablePliOverNack(boolean enable);

    public native void nativeSetEnableRpMediaSdk(boolean enable);

    public native void nativeSetEnableStatsCollector(boolean enable);

    public native void nativeSetEnableTslog(boolean enable);

    public native void nativeSetFinalTimeoutDurationMs(long durationMs);

    public native void nativeSetGameContextId(String gameContextId);

    public native void nativeSetGameId(String gameId);

    public native void nativeSetGameReadyTimeout(long timeout);

    public native void nativeSetGameSource(String gameSource);

    public native void nativeSetGameUri(String gameUri);

    public native void nativeSetHwAecEnabled(boolean enabled);

    public native void nativeSetHwNsEnabled(boolean enabled);

    public native void nativeSetIceInactiveTimeoutMs(long timeoutMs);

    public native void nativeSetIceShortInactiveTimeoutMs(long timeoutMs);

    public native void nativeSetIceUnwritableMinChecks(long minChecks);

    public native void nativeSetIceUnwritableTimeoutMs(long timeoutMs);

    public native void nativeSetInstantGamesType(int type);

    public native void nativeSetIsHorizon(boolean isHorizon);

    public native void nativeSetIsLtrEnabled(boolean enabled);

    public native void nativeSetIsPreallocatedSession(boolean preallocated);

    public native void nativeSetLtrFrameFeedbackConfig(boolean enabled, boolean option, long firstValue, long secondValue);

    public native void nativeSetMicSupported(boolean supported);

    public native void nativeSetMinNackThresholdForPliOverNackFix(long threshold);

    public native void nativeSetOverlayConfigOverrideJson(String json);

    public native void nativeSetPausedInactiveWarningDurationMs(long durationMs);

    public native void nativeSetPayload(String payload);

    public native void nativeSetPliOverNackThreshold(double threshold);

    public native void nativeSetPliOverNackThrottleMs(long throttleMs);

    public native void nativeSetReadyToInteractTimeout(long timeout);

    public native void nativeSetRpMediaDscpOverride(long dscp);

    public native void nativeSetSdkMessageConfig(boolean enabled, long value);

    public native void nativeSetSendNackDelayMs(int delayMs);

    public native void nativeSetSessionId(String sessionId);

    public native void nativeSetShouldReinitRecording(boolean reinit);

    public native void nativeSetSoftwareDecoderConfigForAndroid(boolean enabled, boolean option);

    public native void nativeSetStatsCollectorCopyOnSignalingThread(boolean enabled);

    public native void nativeSetTWCCDefaultIntervalMs(long intervalMs);

    public native void nativeSetTWCCFrac(double fraction);

    public native void nativeSetTWCCMaxIntervalMs(long intervalMs);

    public native void nativeSetTWCCMinIntervalMs(long intervalMs);

    public native void nativeSetTWCCWindowMs(long windowMs);

    public native void nativeSetUnPausedInactiveWarningDurationMs(long durationMs);

    public native void nativeSetUseClientSideControlChannel(boolean use);

    public native void nativeSetUseEchoDetector(boolean use);

    public native void nativeSetUseFalcoLoggerScubaWebrtcStats(boolean use);

    public native void nativeSetUseFileForFakeAudioCapture(String filename);

    public native void nativeSetUseFollyThreads(boolean use);

    public native void nativeSetUseQoeWidget(boolean use);

    public native void nativeSetUseXplatFalcoLogger(boolean use);

    public native void nativeSetUserFbid(String userFbid);

    public native void nativeSetVideoFrameBufferEnableFlushBufferSizeLimitPercent(int percent);

    public native void nativeSetVideoFrameBufferMaxAllowedFrameDelayMs(int delayMs);

    public native void nativeSetVideoFrameBufferMaxFramesBuffered(int maxFrames);

    public native void nativeSetVideoFrameBufferMaxVideoDelay(int delay);

    public native void nativeSetVideoFrameBufferUseMaxFramesBufferedParamLatest(boolean use);

    /**
     * Returns whatever mBuffer currently holds; native code gets this buffer rather than
     * allocating its own.
     */
    @CalledByNative
    public ByteBuffer configBuffer() {
        return this.mBuffer;
    }
}
