/*
 * Package-visible defaults for every field of LigerSetting. The LigerSetting constructor copies
 * each field once, so changing a value here afterwards does not reach an instance already built.
 * Flags start false and counts start at zero, except the fields noted below.
 */
package com.facebook.video.heroplayer.setting;

public class LigerSetting$Builder {
    boolean useLigerInProcessForLive = false;
    boolean useLigerInProcessForVod = false;
    boolean triggerServerSidePacketCapture = false;
    boolean taTriggerPcaps = false;
    int taPcapDuration = 0;
    int taPcapMaxPackets = 0;
    boolean exportTigonLoggingIds = false;
    boolean enableLigerRadioMonitor = false;
    boolean enableFailoverSignal = false;
    boolean enableBackupHostService = false;
    boolean enableBackupHostProbe = false;
    int backupHostProbeFrequency = 0;
    int primaryHostProbeFrequency = 0;
    int backupHostSamplingWeight = 0;
    boolean enableQuicVideo = false;
    boolean enableQuicVideoNofna = false;
    /**
     * Both QUIC flow-control windows default to 160 * 1024 = 163,840 rather than zero.
     */
    int quicStreamFlowControlWindow = 160 * 1024;
    int quicConnFlowControlWindow = 160 * 1024;
    boolean enableBbrExperiment = false;
    /**
     * Starts as an empty string rather than null, as does rmdServerUrl.
     */
    String serverCcAlgorithm = "";
    boolean useLigerConnTimeout = false;
    /**
     * The only float default, and it is 1.0f rather than zero.
     */
    float softDeadlineFraction = 1.0f;
    long defaultManifestDeadlineMs = 0;
    boolean rmdIsEnabled = false;
    int rmdHandleExpiredUrlPolicy = 0;
    int rmdMapFetchInterval = 0;
    int rmdMaxAttempts = 0;
    int rmdMaxTigonRetryAttempts = 0;
    String rmdServerUrl = "";
    boolean unifiedLoggingEnabled = false;
    boolean qplEnabled = false;
    boolean http3Enabled = false;
    boolean changeTigonPriorityAllRequests = false;
    boolean useSandbox = false;
    /**
     * These last two default to 200 and 60, so they are non-zero even when nothing is set.
     */
    int tcpDelayDuringQuicRaceMs = 200;
    int quicIdleTimeoutSecs = 60;
  }
