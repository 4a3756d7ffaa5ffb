/*
 * Checks sampling weights before use: a negative weight is reported as an unexpected event that
 * records the original value, and is then replaced by zero. A weight of zero or more is returned
 * as given, with no report. The reporter is fetched from the global injector on each report, so
 * nothing is held between calls.
 */
package com.facebook.tigon.tigonliger;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Ultralight;
import com.facebook.telemetry.ueinterface.UnexpectedEventReporter;
import com.facebook.ultralight.UL;

/** Clamps negative sampling weights to zero and reports them as unexpected events. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TigonLigerSamplingPolicyModule {
  /**
   * For example, a weight of -5 is reported with original_weight -5 and 0 is returned, while 0 or
   * 7 are returned unchanged.
   */
  static int sanitizeSamplingWeight(int weight, String samplingRateName) {
    if (weight < 0) {
      reportInvalidSamplingWeight(946683462, samplingRateName, weight);
      weight = 0;
    }
    return weight;
  }

  /**
   * The event is keyed by the id and the sampling rate name, and carries the rejected weight under
   * original_weight.
   */
  static void reportInvalidSamplingWeight(int eventId, String samplingRateName, int weight) {
    final UnexpectedEventReporter ueiReporter =
        (UnexpectedEventReporter)
            Ultralight.getInstance(UL.id.unexpectedEventReporter, null, FbInjector.getInjector());
    ueiReporter
        .newEvent(eventId, samplingRateName)
        .put("original_weight", weight)
        .report();
  }
}
