/*
 * Upload variant of the bandwidth session: create checks sampling and peak hours before building a
 * session that keeps the upload path and payload size, and each runProbe fills a new array with
 * random bytes and sends it as an upload speed test on the current thread.
 */
package com.facebook.netlite.sonarprober.internal;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.netlite.sonarprober.BandwidthProbeConfiguration;
import com.facebook.netlite.sonarprober.ProbeResult;
import com.facebook.netlite.sonarprober.UploadBandwidthProbeConfiguration;
import com.facebook.speedtest.SpeedTest;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class UploadBandwidthProbeSession extends BandwidthProbeSession {

  @Nullable
  public static UploadBandwidthProbeSession create(
      final int samplingRate,
      final UploadBandwidthProbeConfiguration configuration,
      final ExecutorService executorService,
      final Callbacks callbacks,
      final Random rnd) {
    // Null means no probe this time; callers must handle it.
    if (!shouldProbe(samplingRate, configuration, rnd)) {
      return null;
    }
    return new UploadBandwidthProbeSession(
        samplingRate, configuration, executorService, callbacks, rnd);
  }

  protected String path;

  protected int payloadSize;

  private UploadBandwidthProbeSession(
      final int samplingRate,
      final UploadBandwidthProbeConfiguration configuration,
      final ExecutorService executorService,
      final Callbacks callbacks,
      final Random random) {
    super(samplingRate, configuration, executorService, callbacks,
        random, BandwidthProbeConfiguration.Direction.UPLOAD);
    this.payloadSize = configuration.getSizeBytes();
    this.path = configuration.getUploadPath();
  }

  @Override
  public final ProbeResult runProbe(
      final String host,
      final String fbToken) {
    // Makes a fresh payload for each run from the configured size: 0 gives an empty array, and a
    // negative size makes the allocation throw NegativeArraySizeException.
    final byte[] payload = new byte[payloadSize];
    // Uses the same Random that made the sampling decision, so payload bytes and sampling draws
    // come from one sequence.
    random.nextBytes(payload);

    SpeedTest.Configuration speedTestConfiguration = createSpeedTestConfiguration(
        SpeedTest.Direction.UPLOAD,
        host,
        path,
        fbToken,
        payload);

    return runSpeedTest(speedTestConfiguration);
  }
}
