/*
 * Holds the endpoint, query params, IPv6 preference and the two probe hosts that every probe
 * session reads, plus an enum whose string form is a lowercase value rather than the constant
 * name.
 */
package com.facebook.netlite.sonarprober;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ProbeConfiguration {
  public enum NetworkInterface {
    DUAL("dual"),
    IPV4("ipv4"),
    IPV6("ipv6"),
    UNKNOWN("unknown"),
    DNS_FAILED("dns_failed");

    private final String graphEndpointParam;

    /**
     * The stored text is what toString returns, so IPV6 prints as ipv6 and DNS_FAILED as
     * dns_failed.
     */
    NetworkInterface(String graphEndpointParam) {
      this.graphEndpointParam = graphEndpointParam;
    }

    @Override
    public final String toString() {
      return graphEndpointParam;
    }
  }

  protected String endpoint;
  protected String params;
  protected boolean useIpv6;
  protected String host;
  protected String sonar6Host;

  public ProbeConfiguration(
      final String sonarProberEndpoint,
      final String params,
      final boolean useIpv6,
      final String sonarHost,
      final String sonar6Host) {
    // No argument is checked here; the builder's build method does the null checks before calling
    // this.
    this.endpoint = sonarProberEndpoint;
    this.params = params;
    this.useIpv6 = useIpv6;
    this.host = sonarHost;
    this.sonar6Host = sonar6Host;
  }

  public final String getHost() {
    return this.host;
  }

  public final String getSonar6Host() {
    return this.sonar6Host;
  }

  public final boolean getUseIpv6() {
    return this.useIpv6;
  }
}
