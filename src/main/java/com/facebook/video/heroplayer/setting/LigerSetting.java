/*
 * Freezes the values of a LigerSetting$Builder into public final fields. The package-level
 * two-argument constructor delegates to the private one, which copies each builder field into the
 * field of the same name. The one exception is the probe-frequency field, whose name differs from
 * the builder's. Every field is a final primitive or String, so an instance cannot change once
 * constructed.
 */
package com.facebook.video.heroplayer.setting;

import java.io.Serializable;

import javax.annotation.concurrent.Immutable;

@Immutable
public class LigerSetting implements Serializable {
  /**
   * Changing this value makes instances serialized under the old value fail to deserialize with
   * this class.
   */
  private static final long serialVersionUID = 7373847421749655641L;

  public final boolean useLigerInProcessForLive;
  public final boolean useLigerInProcessForVod;
  public final boolean triggerServerSidePacketCapture;
  public final boolean taTriggerPcaps;
  public final int taPcapDuration;
  public final int taPcapMaxPackets;
  public final boolean exportTigonLoggingIds;
  public final boolean enableLigerRadioMonitor;

  // Failover related config
  public final boolean enableFailoverSignal;
  public final boolean enableBackupHostService;
  public final boolean enableBackupHostProbe;
  /**
   * Filled from the builder field backupHostProbeFrequency; readers must use this field's own
   * spelling.
   */
  public final int backkupHostProbeFrequency;
  public final int primaryHostProbeFrequency;
  public final int backupHostSamplingWeight;

  // QUIC related config
  public final boolean enableQuicVideo;
  public final boolean enableQuicVideoNofna;
  public final int quicStreamFlowControlWindow;
  public final int quicConnFlowControlWindow;
  public final boolean enableBbrExperiment;
  public final String serverCcAlgorithm;
  public final boolean useLigerConnTimeout;

  /**
   * Copied as-is from the builder; nothing in this class checks its range.
   */
  public final float softDeadlineFraction;
  public final long defaultManifestDeadlineMs;

  public final boolean rmdIsEnabled;
  public final int rmdHandleExpiredUrlPolicy;
  public final int rmdMapFetchInterval;
  public final int rmdMaxAttempts;
  public final int rmdMaxTigonRetryAttempts;
  public final String rmdServerUrl;

  public final boolean unifiedLoggingEnabled;
  public final boolean qplEnabled;
  public final boolean http3Enabled;
  public final boolean changeTigonPriorityAllRequests;
  public final boolean useSandbox;
  public final int tcpDelayDuringQuicRaceMs;
  public final int quicIdleTimeoutSecs;

  // Package-level entry point for building from a LigerSetting$Builder; the byte is not used.
  LigerSetting(LigerSetting$Builder builder, byte marker) {
    this(builder);
  }

  /**
   * Reads only primitives and String references from the builder, so later edits to the builder
   * leave this instance unchanged. A new option needs a builder default and an assignment here.
   * Without the assignment, the compiler rejects the unassigned final field.
   */
  private LigerSetting(LigerSetting$Builder builder) {
    this.useLigerInProcessForLive = builder.useLigerInProcessForLive;
    this.useLigerInProcessForVod = builder.useLigerInProcessForVod;
    this.triggerServerSidePacketCapture = builder.triggerServerSidePacketCapture;
    this.taTriggerPcaps = builder.taTriggerPcaps;
    this.taPcapDuration = builder.taPcapDuration;
    this.taPcapMaxPackets = builder.taPcapMaxPackets;
    this.exportTigonLoggingIds = builder.exportTigonLoggingIds;
    this.enableLigerRadioMonitor = builder.enableLigerRadioMonitor;
    this.enableFailoverSignal = builder.enableFailoverSignal;
    this.enableBackupHostService = builder.enableBackupHostService;
    this.enableBackupHostProbe = builder.enableBackupHostProbe;
    // The builder's name differs from this field's, so renaming either side means updating this
    // line.
    this.backkupHostProbeFrequency = builder.backupHostProbeFrequency;
    this.primaryHostProbeFrequency = builder.primaryHostProbeFrequency;
    this.backupHostSamplingWeight = builder.backupHostSamplingWeight;
    this.enableQuicVideo = builder.enableQuicVideo;
    this.enableQuicVideoNofna = builder.enableQuicVideoNofna;
    this.quicStreamFlowControlWindow = builder.quicStreamFlowControlWindow;
    this.quicConnFlowControlWindow = builder.quicConnFlowControlWindow;
    this.enableBbrExperiment = builder.enableBbrExperiment;
    this.serverCcAlgorithm = builder.serverCcAlgorithm;
    this.useLigerConnTimeout = builder.useLigerConnTimeout;
    this.softDeadlineFraction = builder.softDeadlineFraction;
    this.defaultManifestDeadlineMs = builder.defaultManifestDeadlineMs;
    this.rmdIsEnabled = builder.rmdIsEnabled;
    this.rmdHandleExpiredUrlPolicy = builder.rmdHandleExpiredUrlPolicy;
    this.rmdMapFetchInterval = builder.rmdMapFetchInterval;
    this.rmdMaxAttempts = builder.rmdMaxAttempts;
    this.rmdMaxTigonRetryAttempts = builder.rmdMaxTigonRetryAttempts;
    this.rmdServerUrl = builder.rmdServerUrl;
    this.unifiedLoggingEnabled = builder.unifiedLoggingEnabled;
    this.qplEnabled = builder.qplEnabled;
    this.http3Enabled = builder.http3Enabled;
    this.changeTigonPriorityAllRequests = builder.changeTigonPriorityAllRequests;
    this.useSandbox = builder.useSandbox;
    this.tcpDelayDuringQuicRaceMs = builder.tcpDelayDuringQuicRaceMs;
    this.quicIdleTimeoutSecs = builder.quicIdleTimeoutSecs;
  }
}
