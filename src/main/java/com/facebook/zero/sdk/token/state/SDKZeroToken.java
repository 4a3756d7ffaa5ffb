/*
 * Carries one token's carrier details, URLs, allowed hosts, rewrite rules, header pair, traffic
 * enforcement and notification settings as public final fields. The only constructor is private,
 * so the shared EMPTY instance is the only token created here. Equality compares the fields one by
 * one.
 */
package com.facebook.zero.sdk.token.state;

import com.facebook.zero.sdk.statusupdate.state.NotificationConfig;
import com.facebook.zero.util.ZeroList;
import com.facebook.zero.util.ZeroSet;

import javax.annotation.Nullable;

public class SDKZeroToken {
  public static final SDKZeroToken EMPTY = new SDKZeroToken();

  /**
   * These fields are set to null by their own initializers, so every instance built by the private
   * constructor holds null here, EMPTY included.
   */
  @Nullable public final String tokenValue = null;
  @Nullable public final String carrierName = null;
  @Nullable public final String carrierId = null;
  @Nullable public final String operatorName = null;
  @Nullable public final String redirectUrl = null;
  @Nullable public final String landingUrl = null;
  /**
   * Collection fields start as new empty collections rather than null.
   */
  public final ZeroSet<String> allowedHosts = new ZeroSet<>();
  public final ZeroList<SDKZeroUrlRewriteRule> urlRewriteRules = new ZeroList<>();
  @Nullable public final String loginUrl = null;
  public final ZeroList<SDKZeroUrlRewriteRule> fallbackUrlRewriteRules = new ZeroList<>();
  @Nullable public final String headerName = null;
  @Nullable public final String headerValue = null;
  /**
   * priority is not part of equals, so two tokens that differ only in priority compare equal.
   */
  public final int priority;
  public final int revision;
  @Nullable public final String domain;
  @Nullable public final String path;
  @Nullable public final String userAgent;
  /**
   * Starts at the shared DEFAULT enforcement config.
   */
  public final SDKZeroTrafficEnforcementConfig trafficEnforcementConfig;
  public final ZeroList<NotificationConfig> notificationConfigs;
  public final int ttlSeconds;

  private SDKZeroToken() {
    this.priority = 0;
    this.revision = 0;
    this.domain = null;
    this.path = null;
    this.userAgent = null;
    this.trafficEnforcementConfig = SDKZeroTrafficEnforcementConfig.DEFAULT;
    this.notificationConfigs = new ZeroList<>();
    // Default lifetime is 86400 seconds, that is 24 hours.
    this.ttlSeconds = 86400;
  }

  @Override
  public boolean equals(@Nullable final Object object) {
    if (object == null) {
      return false;
    }

    // The null check comes first, then identity, then the type check, so the cast that follows
    // cannot fail.
    if (object == this) {
      return true;
    }

    if (!(object instanceof SDKZeroToken)) {
      return false;
    }

    final SDKZeroToken that = (SDKZeroToken) object;
    // Reference fields go through equalsNullSafe, and revision and ttlSeconds compare by value;
    // the first mismatch short-circuits to false.
    return equalsNullSafe(this.tokenValue, that.tokenValue)
        && equalsNullSafe(this.carrierName, that.carrierName)
        && equalsNullSafe(this.carrierId, that.carrierId)
        && equalsNullSafe(this.operatorName, that.operatorName)
        && equalsNullSafe(this.redirectUrl, that.redirectUrl)
        && equalsNullSafe(this.landingUrl, that.landingUrl)
        && equalsNullSafe(this.allowedHosts, that.allowedHosts)
        && equalsNullSafe(this.urlRewriteRules, that.urlRewriteRules)
        && equalsNullSafe(this.fallbackUrlRewriteRules, that.fallbackUrlRewriteRules)
        && equalsNullSafe(this.loginUrl, that.loginUrl)
        && equalsNullSafe(this.headerName, that.headerName)
        && equalsNullSafe(this.headerValue, that.headerValue)
        && this.revision == that.revision
        && equalsNullSafe(this.domain, that.domain)
        && equalsNullSafe(this.path, that.path)
        && equalsNullSafe(this.userAgent, that.userAgent)
        && equalsNullSafe(this.trafficEnforcementConfig, that.trafficEnforcementConfig)
        && equalsNullSafe(this.notificationConfigs, that.notificationConfigs)
        && this.ttlSeconds == that.ttlSeconds;
  }

  /**
   * Two nulls are equal, and a null against a non-null is unequal, so null and "x" give false;
   * otherwise the result comes from the first value's equals.
   */
  private static boolean equalsNullSafe(@Nullable Object first, @Nullable Object second) {
    if (first == null) {
      return (second == null);
    }
    return first.equals(second);
  }
}
