/*
 * Carries the settings of a download bandwidth probe: every shared bandwidth setting goes to the
 * parent constructor unchanged, and only the path to fetch is kept here for the download session
 * to build its request.
 */
package com.facebook.netlite.sonarprober;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DownloadBandwidthProbeConfiguration extends BandwidthProbeConfiguration {
  protected String downloadPath;

  public DownloadBandwidthProbeConfiguration(
      final String sonarProberEndpoint,
      final String params,
      final boolean useIpv6,
      final String sonarHost,
      final String sonar6Host,
      final int timeoutSec,
      final String downloadPath,
      final boolean usePeakHours,
      final int peakHoursStart,
      final int peakHoursEnd) {
    super(
        sonarProberEndpoint,
        params,
        useIpv6,
        sonarHost,
        sonar6Host,
        timeoutSec,
        usePeakHours,
        peakHoursStart,
        peakHoursEnd);
    this.downloadPath = downloadPath;
  }

  /**
   * Returns the path as given; the builder stores an empty string here when bandwidth probing is
   * off.
   */
  public final String getDownloadPath() {
    return downloadPath;
  }
}
