/*
 * Measures time to first byte for one host with a single HTTP probe and wraps the outcome in a
 * ProbeResult, also reporting any exception to the callbacks.
 */
package com.facebook.netlite.sonarprober.internal;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.netlite.internal.HttpProbe;
import com.facebook.netlite.sonarprober.ProbeConfiguration;
import com.facebook.netlite.sonarprober.ProbeResult;
import com.facebook.netlite.sonarprober.ProbeSession;

import java.util.concurrent.ExecutorService;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class LatencyProbeSession extends ProbeSession {
  public LatencyProbeSession(
      final int samplingRate,
      final ProbeConfiguration configuration,
      final ExecutorService executorService,
      final Callbacks callbacks) {
    super(samplingRate, configuration, executorService, callbacks);
  }

  @Override
  public final ProbeResult runProbe(
      final String host,
      final String fbToken) {
    HttpProbe.Result result = HttpProbe.probe(host, fbToken);
    // An exception is both passed to onError and recorded in the returned result, which is marked
    // failed with the exception text.
    if (result.exception != null) {
      callbacks.onError(result.exception);
    }

    // The millisecond timing is narrowed to int, and ":443" is appended to the address
    // unconditionally.
    return new ProbeResult(
        ProbeResult.MeasurementType.TTFB_MS,
        ProbeResult.MeasurementDirection.CLIENT_TO_SERVER,
        result.address + ":443",
        host,
        result.exception != null,
        (result.exception != null) ? result.exception.toString() : null,
        null,
        (int) result.timeToFirstByteMs);
  }
}
