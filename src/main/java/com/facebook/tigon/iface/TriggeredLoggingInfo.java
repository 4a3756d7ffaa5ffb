/*
 * Collects TriggeredLoggingConfig entries by key, along with enabled, sampled and name values. The
 * no-argument constructor yields an empty, disabled, unsampled set with an empty name. The
 * single-config form builds on it and adds one entry. The four-argument form parses every value of
 * the given map and ignores the map's keys.
 */
package com.facebook.tigon.iface;

import com.facebook.infer.annotation.Nullsafe;

import java.util.HashMap;
import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TriggeredLoggingInfo {
  public final Map<String, TriggeredLoggingConfig> configsByKey;
  public final boolean enabled;
  public final boolean sampled;
  public final String name;

  public TriggeredLoggingInfo() {
    this.configsByKey = new HashMap<String, TriggeredLoggingConfig>();
    this.enabled = false;
    this.sampled = false;
    this.name = new String();
  }

  public TriggeredLoggingInfo(TriggeredLoggingConfig config) {
    this();
    configsByKey.put(config.key, config);
  }

  public TriggeredLoggingInfo(
      Map<String, String> configsByHeader, boolean enabled, boolean sampled, String name) {
    this.enabled = enabled;
    this.sampled = sampled;
    this.name = name;
    configsByKey = new HashMap<String, TriggeredLoggingConfig>();

    for (String value : configsByHeader.values()) {
      TriggeredLoggingConfig triggeredLoggingConfig = null;
      // The expected format is flags:key:trigger[:tag], with flags exactly three characters. For
      // example, "E-T:k:t:x" gives key k, trigger t and tag x, with error and timeout set but not
      // latency. Because split drops trailing empty strings, "ELT:k:t:" has three parts and gets
      // an empty tag. Values of any other shape are skipped without error.
      String[] split = value.split(":");
      if (!(split.length < 3 ||
          split.length > 4 ||
          split[0].length() != 3 ||
          split[1].length() == 0 ||
          split[2].length() == 0)) {

        triggeredLoggingConfig = new TriggeredLoggingConfig(
            split[1], // key
            split[2], // trigger
            split.length > 3 ? split[3] : ""); // tag

        triggeredLoggingConfig.triggerOnError =
            TriggeredLoggingConfig.matchesTriggerChar(split[0], 0);
        triggeredLoggingConfig.triggerOnLatency =
            TriggeredLoggingConfig.matchesTriggerChar(split[0], 1);
        triggeredLoggingConfig.triggerOnTimeout =
            TriggeredLoggingConfig.matchesTriggerChar(split[0], 2);
      }

      if (triggeredLoggingConfig != null) {
        // When keys repeat, the entry parsed last, in the map's iteration order, replaces the
        // earlier ones.
        configsByKey.put(triggeredLoggingConfig.key, triggeredLoggingConfig);
      }
    }
  }
}
