package com.facebook.netlite.sonarprober;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Settings shared by the download and upload bandwidth probes: the probe timeout and the daily
 * peak-hours window in which probes may be skipped.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class BandwidthProbeConfiguration extends ProbeConfiguration {
  protected int timeoutSec;
  protected boolean usePeakHours;
  protected int peakHoursStart;
  protected int peakHoursEnd;

  public BandwidthProbeConfiguration(
      final String sonarProberEndpoint,
      final String params,
      final boolean useIpv6,
      final String sonarHost,
      final String sonar6Host,
      final int timeoutSec,
      final boolean usePeakHours,
      final int peakHoursStart,
      final int peakHoursEnd) {
    super(sonarProberEndpoint, params, useIpv6, sonarHost, sonar6Host);
    this.timeoutSec = timeoutSec;
    this.usePeakHours = usePeakHours;
    this.peakHoursStart = peakHoursStart;
    this.peakHoursEnd = peakHoursEnd;
  }

  public final int getTimeoutSec() {
    return timeoutSec;
  }

  public final boolean getUsePeakHours() {
    return usePeakHours;
  }

  public final int getPeakHoursStart() {
    return peakHoursStart;
  }

  public final int getPeakHoursEnd() {
    return peakHoursEnd;
  }
}
