/*
 * Holds one traceroute run: the target, its address, a summary text and the list of hops. Each hop
 * records its TTL, its IP address, its delay in milliseconds and whether the probe was lost. The
 * hop getters map these values to snake_case JSON keys.
 */
package com.facebook.traceroute;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The result of a traceroute run. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TracerouteResult {
  private final TracerouteHop[] hops;
  private final String target;
  private final String address;
  private final String summary;
  private final String status;

  /**
   * Marked DoNotStrip so the constructor is kept when the code is shrunk and can still be found by
   * its signature.
   */
  @DoNotStrip
  public TracerouteResult(
      String target, TracerouteHop[] hops, String address, String traceSummary) {
    // This constructor takes no status argument, so every result built through it has an empty
    // status.
    this.status = "";
    this.hops = hops;
    this.target = target;
    this.address = address;
    this.summary = traceSummary;
  }

  public static class TracerouteHop {
    public final boolean lost;
    public final int ttl;
    public final String hopIpAddress;
    public final int delayMs;

    @DoNotStrip
    public TracerouteHop(boolean lost, int ttl, String hopIpAddress, int delayMs) {
      this.lost = lost;
      this.ttl = ttl;
      this.hopIpAddress = hopIpAddress;
      this.delayMs = delayMs;
    }

    /**
     * The JSON keys are lost, ttl, hop_ip_address and delay_ms, whatever the Java field names are.
     */
    @JsonProperty("lost")
    public boolean getLost() {
      return lost;
    }

    @JsonProperty("ttl")
    public int getTTL() {
      return ttl;
    }

    @JsonProperty("hop_ip_address")
    public String getHopIPAddress() {
      return hopIpAddress;
    }

    @JsonProperty("delay_ms")
    public int getDelayMS() {
      return delayMs;
    }
  }
}
