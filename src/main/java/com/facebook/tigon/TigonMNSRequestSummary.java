/*
 * Holds the four maps a summary section carries: long-valued counters and timings, string tags and
 * boolean flags. Each map is stored exactly as passed in.
 */
package com.facebook.tigon;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TigonMNSRequestSummary {

  private final Map<String, Long> counters;
  private final Map<String, Long> timings;
  private final Map<String, String> tags;
  private final Map<String, Boolean> flags;

  public TigonMNSRequestSummary(
      Map<String, Long> counters,
      Map<String, Long> timings,
      Map<String, String> tags,
      Map<String, Boolean> flags) {
    this.counters = counters;
    this.timings = timings;
    this.tags = tags;
    this.flags = flags;
  }
}
