/*
 * Download variant of the bandwidth session: create applies the sampling and peak-hour check
 * before building a session, and runProbe turns the configured download path and the caller's host
 * and token into a download speed test that runs on the current thread.
 */
package com.facebook.netlite.sonarprober.internal;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.netlite.sonarprober.BandwidthProbeConfiguration;
import com.facebook.netlite.sonarprober.DownloadBandwidthProbeConfiguration;
import com.facebook.netlite.sonarprober.ProbeResult;
import com.facebook.speedtest.SpeedTest;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DownloadBandwidthProbeSession extends BandwidthProbeSession {

  @Nullable
  public static DownloadBandwidthProbeSession create(
      final int samplingRate,
      final DownloadBandwidthProbeConfiguration configuration,
      final ExecutorService executorService,
      final Callbacks callbacks,
      final Random rnd) {
    // Returns null when the check says not to probe, so callers must handle the case of no
    // session; each call draws once from rnd.
    if (!shouldProbe(samplingRate, configuration, rnd)) {
      return null;
    }
    return new DownloadBandwidthProbeSession(
        samplingRate, configuration, executorService, callbacks, rnd);
  }

  protected String path;

  private DownloadBandwidthProbeSession(
      final int samplingRate,
      final DownloadBandwidthProbeConfiguration configuration,
      final ExecutorService executorService,
      final Callbacks callbacks,
      final Random random) {
    super(samplingRate, configuration, executorService,
        callbacks, random, BandwidthProbeConfiguration.Direction.DOWNLOAD);
    // The path is read once at construction, so later changes to the configuration are not seen.
    this.path = configuration.getDownloadPath();
  }

  @Override
  public final ProbeResult runProbe(
      final String host,
      final String fbToken) {
    // The token becomes the session-id query parameter; no payload is passed because downloads
    // need none.
    SpeedTest.Configuration speedTestConfiguration = createSpeedTestConfiguration(
        SpeedTest.Direction.DOWNLOAD,
        host,
        path,
        fbToken,
        null);

    return runSpeedTest(speedTestConfiguration);
  }
}
