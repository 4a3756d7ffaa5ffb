/*
 * Carries the settings of an upload bandwidth probe: shared settings go to the parent, and the
 * upload path and payload size are kept for the upload session.
 */
package com.facebook.netlite.sonarprober;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class UploadBandwidthProbeConfiguration extends BandwidthProbeConfiguration {
  protected String uploadPath;
  /**
   * Number of random bytes the upload session generates per run; the builder requires a value
   * other than -1 when bandwidth is enabled.
   */
  protected int sizeBytes;

  public UploadBandwidthProbeConfiguration(
      final String sonarProberEndpoint,
      final String params,
      final boolean useIpv6,
      final String sonarHost,
      final String sonar6Host,
      final int timeoutSec,
      final String uploadPath,
      final int sizeBytes,
      final boolean usePeakHours,
      final int peakHoursStart,
      final int peakHoursEnd) {
    super(sonarProberEndpoint, params, useIpv6, sonarHost,
        sonar6Host, timeoutSec, usePeakHours, peakHoursStart, peakHoursEnd);
    this.uploadPath = uploadPath;
    this.sizeBytes = sizeBytes;
  }

  public final String getUploadPath() {
    return uploadPath;
  }

  public final int getSizeBytes() {
    return sizeBytes;
  }
}
