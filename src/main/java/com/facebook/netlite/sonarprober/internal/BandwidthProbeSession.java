/*
 * Shared base of the download and upload bandwidth sessions. shouldProbe decides from the sampling
 * rate, the clock hour and the peak-hour settings whether a session is created at all.
 * createSpeedTestConfiguration turns a host, path and session id into a speed-test request, and
 * runSpeedTest runs it on the calling thread. A SpeedTestCallback gathers progress and the final
 * measurement into the ProbeResult that runSpeedTest returns.
 */
package com.facebook.netlite.sonarprober.internal;

import android.text.TextUtils;

import com.facebook.common.concurrent.CompletableFuture;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.netlite.sonarprober.BandwidthProbeConfiguration;
import com.facebook.netlite.sonarprober.ProbeResult;
import com.facebook.netlite.sonarprober.ProbeSession;
import com.facebook.speedtest.SpeedTest;
import com.google.common.base.Preconditions;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class BandwidthProbeSession extends ProbeSession {
  protected final BandwidthProbeConfiguration.Direction direction;

  protected final Random random;

  protected BandwidthProbeConfiguration configuration;

  public BandwidthProbeSession(
      final int samplingRate,
      final BandwidthProbeConfiguration configuration,
      final ExecutorService executorService,
      final Callbacks callbacks,
      final Random random,
      final BandwidthProbeConfiguration.Direction direction) {
    super(samplingRate, configuration, executorService, callbacks);
    this.configuration = configuration;
    this.random = random;
    this.direction = direction;
  }

  /**
   * Returns true with probability 1/samplingRate, e.g. rate 100 probes on about one call in a
   * hundred and rate 1 probes every time; zero or negative rates never probe.
   */
  protected static boolean shouldProbe(
      final int samplingRate,
      final BandwidthProbeConfiguration configuration,
      final Random rnd) {
    if (samplingRate <= 0) {
      return false;
    }

    final int hourOfDay = GregorianCalendar.getInstance().get(Calendar.HOUR_OF_DAY);

    // With peak hours unused and both bounds set, the window is skipped including both ends: for
    // 12 and 20, hours 12 through 20 return false and hour 21 falls through to the random draw.
    if (!configuration.getUsePeakHours()
        && configuration.getPeakHoursStart() >= 0
        && configuration.getPeakHoursEnd() >= 0
        && hourOfDay >= configuration.getPeakHoursStart()
        && hourOfDay <= configuration.getPeakHoursEnd()) {
      return false;
    }

    return rnd.nextInt(samplingRate) == 0;
  }

  /**
   * Runs the speed test on the calling thread through FutureTask.run, then returns the ProbeResult
   * that the callback's onComplete placed in its future.
   */
  protected static ProbeResult runSpeedTest(
      final SpeedTest.Configuration configuration) {
    BandwidthProbeSession.SpeedTestCallback callback =
        new BandwidthProbeSession.SpeedTestCallback(configuration);

    FutureTask<?> task;
    // Download and upload map to different speed-test task types; any other direction throws
    // before anything runs.
    switch (configuration.direction) {
      case DOWNLOAD:
        task = new FutureTask<>(new SpeedTest.SpeedTestTask(callback, configuration));
        break;
      case UPLOAD:
        task = new FutureTask<>(new SpeedTest.SpeedTestTaskWithFixedSize(callback, configuration));
        break;
      default:
        throw new UnsupportedOperationException("Unsupported speed test direction: " + configuration.direction);
    }

    task.run();

    return callback.future.getResult();
  }

  /**
   * sessionId, which subclasses fill with the caller's token, is added as a _nc_spsid query
   * parameter only when non-empty, e.g. path /x with id abc becomes /x?_nc_spsid=abc.
   */
  protected final SpeedTest.Configuration createSpeedTestConfiguration(
      final SpeedTest.Direction direction,
      final String host,
      final String path,
      @Nullable final String sessionId,
      @Nullable final byte[] payload) {

    final String spsid;
    if (sessionId != null && !TextUtils.isEmpty(sessionId)) {
      spsid = "?_nc_spsid=" + sessionId;
    } else {
      spsid = "";
    }

    final SpeedTest.Builder builder = new SpeedTest.Builder();
    // Seconds become milliseconds in long arithmetic, so 30 yields 30000 and large values cannot
    // overflow int.
    builder.enforcedTimeoutMs = configuration.getTimeoutSec() * 1000L;
    builder.direction = direction;
    builder.host = host;
    builder.path = path + spsid;
    builder.requestHeaders = Collections.singletonMap("FB-Sonar-Prober-Type", "bandwidth");
    builder.payload = payload;
    // The payload is only required for uploads.
    return new SpeedTest.Configuration(
        builder.direction,
        Preconditions.checkNotNull(builder.host),
        Preconditions.checkNotNull(builder.path),
        builder.direction == SpeedTest.Direction.UPLOAD
            ? Preconditions.checkNotNull(builder.payload)
            : builder.payload,
        builder.requestHeaders,
        builder.enforcedTimeoutMs,
        (byte) 0);
  }

  /**
   * Collects one run's progress and completion; its future carries the final ProbeResult back to
   * runSpeedTest.
   */
  protected static class SpeedTestCallback extends SpeedTest.Callback {

    SpeedTest.Configuration configuration;
    long bytesSent = 0;
    CompletableFuture<ProbeResult> future = new CompletableFuture<>();

    protected SpeedTestCallback(final SpeedTest.Configuration configuration) {
      this.configuration = configuration;
    }

    @Override
    public final void onBytesSent(long bytesSent) {
      this.bytesSent = bytesSent;
    }

    @Override
    public final void onComplete(
        final long measurementInBytesPerSecond,
        final long durationMs,
        final long numConnections,
        @Nullable final String error,
        @Nullable final SpeedTest.TestPhase testPhase) {
      final ProbeResult.MeasurementDirection directionForResult =
          (configuration.direction == SpeedTest.Direction.DOWNLOAD)
              ? ProbeResult.MeasurementDirection.SERVER_TO_CLIENT
              : ProbeResult.MeasurementDirection.CLIENT_TO_SERVER;

      String host;
      try {
        // Resolves the configured host name to report its address; if that fails, the text Failed
        // to resolve plus the host is reported instead of throwing. The lookup can block on DNS.
        InetAddress inetAddress = InetAddress.getByName(configuration.host);
        host = inetAddress.getHostAddress() + ":443";
      } catch (UnknownHostException e) {
        host = "Failed to resolve " + configuration.host;
      }

      // The result counts as failed exactly when the speed test passed an error string; the test
      // phase is stored by its enum name.
      final ProbeResult result = new ProbeResult(
          ProbeResult.MeasurementType.BANDWIDTH_BPS,
          directionForResult,
          host,
          configuration.host, // hostname from the configuration
          error != null,
          error,
          (testPhase == null) ? null : testPhase.name(),
          durationMs);
      result.bytesSent = bytesSent;
      result.measurementInBytesPerSecond = measurementInBytesPerSecond;
      result.numConnections = numConnections;

      this.future.setResult(result);
    }
  }
}
