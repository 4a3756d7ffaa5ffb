package com.facebook.zero.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public class ZeroTrafficEnforcementConfig {
  public static final ZeroTrafficEnforcementConfig DEFAULT =
      new ZeroTrafficEnforcementConfig(ImmutableList.of(), 0, false);

  @JsonProperty("allowed_hosts")
  public final List<String> allowedHosts;

  @JsonProperty("threshold")
  public final double threshold;

  @JsonProperty("enforced")
  public final boolean enforced;

  public ZeroTrafficEnforcementConfig(
      @JsonProperty("allowed_hosts") List<String> allowedHosts,
      @JsonProperty("threshold") double threshold,
      @JsonProperty("enforced") boolean enforced) {
    this.allowedHosts = allowedHosts == null ? ImmutableList.of() : ImmutableList.copyOf(allowedHosts);
    this.threshold = threshold;
    this.enforced = enforced;
  }
}
