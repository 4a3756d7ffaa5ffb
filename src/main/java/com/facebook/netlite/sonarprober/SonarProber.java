/*
 * Assembles a prober from loosely set builder fields. build checks the required values, fills or
 * validates the bandwidth and peak-hour settings, then derives one general, one download and one
 * upload configuration from the same endpoint, hosts and IPv6 flag. The resulting SonarProber only
 * stores these objects together with the executor, callbacks and random source for the sessions to
 * use. Builder fields are public and mutable, so every check runs inside build.
 */
package com.facebook.netlite.sonarprober;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;

public class SonarProber {
  public ProbeConfiguration probeConfiguration;

  public DownloadBandwidthProbeConfiguration downloadConfiguration;

  public UploadBandwidthProbeConfiguration uploadConfiguration;

  public ExecutorService executorService;

  public ProbeSession.Callbacks callbacks;

  public final Random random;

  /**
   * Package-private, so code outside this package gets an instance only through Builder.build.
   */
  SonarProber(
      final ProbeConfiguration probeConfiguration,
      final DownloadBandwidthProbeConfiguration downloadConfiguration,
      final UploadBandwidthProbeConfiguration uploadConfiguration,
      final ExecutorService executorService,
      final ProbeSession.Callbacks callbacks,
      final Random random) {
    this.probeConfiguration = probeConfiguration;
    this.downloadConfiguration = downloadConfiguration;
    this.uploadConfiguration = uploadConfiguration;
    this.executorService = executorService;
    this.callbacks = callbacks;
    this.random = random;
  }

  public static class Builder {
    public ProbeSession.Callbacks callbacks;
    @Nullable public ExecutorService executorService;
    @Nullable public String endpoint;
    @Nullable public String params;
    @Nullable public String sonarHost;
    @Nullable public String sonar6Host;

    @Nullable public String downloadInfoParams;
    @Nullable public String downloadPath;
    @Nullable public String uploadInfoParams;
    @Nullable public String uploadPath;
    public Random random;
    /**
     * -1 marks the timeout as unset; build rejects it only when bandwidth probing is on.
     */
    public int timeoutSec = -1;
    /**
     * Defaults give a window from hour 12 to hour 20, which build accepts since both lie in 0 to
     * 23 and 12 is below 20.
     */
    public boolean usePeakHours = true;
    public int peakHoursStart = 12;
    public int peakHoursEnd = 20;

    public boolean bandwidthEnabled = false;
    /**
     * -1 marks the upload size as unset; build requires another value only when bandwidth is
     * enabled.
     */
    public int uploadSizeBytes = -1;
    public boolean useIpv6 = false;

    /**
     * Checks run in order: the five required references, then the download and upload fields, then
     * peak hours; the first failing check throws and nothing is built.
     */
    public final SonarProber build() {
      // Each field is read into a local once, so the null check and the later constructor call see
      // the same value.
      ExecutorService localExecutorService = this.executorService;
      if (localExecutorService == null) {
        throw new NullPointerException("mExecutorService == null");
      }

      ProbeSession.Callbacks localCallbacks = this.callbacks;
      if (localCallbacks == null) {
        throw new NullPointerException("mCallbacks == null");
      }

      String localEndpoint = this.endpoint;
      if (localEndpoint == null) {
        throw new NullPointerException("mSonarProberEndpoint == null");
      }

      String localSonarHost = this.sonarHost;
      if (localSonarHost == null) {
        throw new NullPointerException("mSonarHost == null");
      }

      String localSonar6Host = this.sonar6Host;
      if (localSonar6Host == null) {
        throw new NullPointerException("mSonar6Host == null");
      }

      boolean localBandwidthEnabled = this.bandwidthEnabled;

      // With bandwidth on, download needs info params, a path and a timeout; with it off, the
      // builder's own fields are overwritten with empty strings and stay that way for any later
      // build on this builder.
      if (localBandwidthEnabled) {
        if (this.downloadInfoParams == null) {
          throw new NullPointerException("mBandwidthDownloadInfoParams == null");
        }
        if (this.downloadPath == null) {
          throw new NullPointerException("mBandwidthDownloadPath == null");
        }
        if (this.timeoutSec == -1) {
          throw new IllegalArgumentException("mBandwidthTimeoutSec == -1");
        }
      } else {
        this.downloadInfoParams = "";
        this.downloadPath = "";
      }

      // Upload repeats the timeout test and also requires the payload size to be something other
      // than -1.
      if (localBandwidthEnabled) {
        if (this.uploadInfoParams == null) {
          throw new NullPointerException("mBandwidthUploadInfoParams == null");
        }
        if (this.uploadPath == null) {
          throw new NullPointerException("mBandwidthUploadPath == null");
        }
        if (this.uploadSizeBytes == -1) {
          throw new IllegalArgumentException("mBandwidthUploadSizeBytes == -1");
        }
        if (this.timeoutSec == -1) {
          throw new IllegalArgumentException("mBandwidthTimeoutSec == -1");
        }
      } else {
        this.uploadInfoParams = "";
        this.uploadPath = "";
      }

      // When peak hours are not used, both bounds must be given, because sessions then skip
      // probing inside that window.
      final boolean localUsePeakHours = this.usePeakHours;
      if (!localUsePeakHours) {
        if (this.peakHoursStart == -1) {
          throw new IllegalArgumentException("mBandwidthPeakHoursStart == -1");
        }
        if (this.peakHoursEnd == -1) {
          throw new IllegalArgumentException("mBandwidthPeakHoursEnd == -1");
        }
      }

      // A set bound must be an hour of the day: -1 passes as unset, while 24 or -2 throw.
      if (this.peakHoursStart != -1
          && (this.peakHoursStart < 0 || this.peakHoursStart > 23)) {
        throw new IllegalArgumentException(
            "mBandwidthPeakHoursStart must be >= "
                + 0
                + " and <= "
                + 23
                + " (current value: "
                + this.peakHoursStart
                + ").");
      }

      if (this.peakHoursEnd != -1
          && (this.peakHoursEnd < 0 || this.peakHoursEnd > 23)) {
        throw new IllegalArgumentException(
            "mBandwidthPeakHoursEnd must be >= "
                + 0
                + " and <= "
                + 23
                + " (current value: "
                + this.peakHoursEnd
                + ").");
      }

      // Start must be strictly before end, so a window wrapping past midnight such as 22 to 2, or
      // an empty one such as 12 to 12, is rejected.
      if (this.peakHoursStart != -1
          && this.peakHoursEnd != -1
          && this.peakHoursStart >= this.peakHoursEnd) {
        throw new IllegalArgumentException(
            "mBandwidthPeakHoursStart (value: "
                + this.peakHoursStart
                + ") >= mBandwidthPeakHoursEnd ("
                + this.peakHoursEnd
                + ").");
      }

      // params is passed on even if still null.
      final ProbeConfiguration probeConfiguration =
          new ProbeConfiguration(
              localEndpoint,
              this.params,
              this.useIpv6,
              localSonarHost,
              localSonar6Host);
      // Both bandwidth configurations share the endpoint, hosts, IPv6 flag, timeout and peak-hour
      // settings, and differ only in params, path and the upload size.
      final DownloadBandwidthProbeConfiguration downloadConfiguration =
          new DownloadBandwidthProbeConfiguration(
              localEndpoint,
              this.downloadInfoParams,
              this.useIpv6,
              localSonarHost,
              localSonar6Host,
              this.timeoutSec,
              this.downloadPath,
              this.usePeakHours,
              this.peakHoursStart,
              this.peakHoursEnd);
      final UploadBandwidthProbeConfiguration uploadConfiguration =
          new UploadBandwidthProbeConfiguration(
              localEndpoint,
              this.uploadInfoParams,
              this.useIpv6,
              localSonarHost,
              localSonar6Host,
              this.timeoutSec,
              this.uploadPath,
              this.uploadSizeBytes,
              this.usePeakHours,
              this.peakHoursStart,
              this.peakHoursEnd);

      return new SonarProber(
          probeConfiguration,
          downloadConfiguration,
          uploadConfiguration,
          localExecutorService,
          localCallbacks,
          this.random);
    }
  }
}
