/*
 * Describes one triggered-logging entry: final key, trigger and tag strings, plus three mutable
 * flags for error, latency and timeout, which TriggeredLoggingInfo sets from an encoded prefix.
 */
package com.facebook.tigon.iface;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TriggeredLoggingConfig {
  public final String key;
  public final String trigger;
  public final String tag;

  public boolean triggerOnError;
  public boolean triggerOnLatency;
  public boolean triggerOnTimeout;

  public TriggeredLoggingConfig(String key, String trigger, String tag) {
    this.key = key;
    this.trigger = trigger;
    this.tag = tag;
  }

  public TriggeredLoggingConfig(String key, String trigger) {
    // The two-argument form uses an empty tag.
    this(key, trigger, "");
  }

  /**
   * Helper to check the trigger characters of an encoded config string.
   */
  static boolean matchesTriggerChar(final String triggerString, int index) {
    // Compares one character with the same position in "ELT", so index must be 0 to 2 and within
    // triggerString, or charAt throws.
    return triggerString.charAt(index) == "ELT".charAt(index);
  }
}
