package com.facebook.zero.common;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import javax.annotation.Nullable;

public class ZeroToken {
  public static final ZeroToken EMPTY =
      new ZeroToken("", "", "", "", "", "", 0, ImmutableSet.of(), ImmutableList.of(), "",
          ImmutableList.of(), "", "", ImmutableMap.of(), "", "", "",
          ZeroTrafficEnforcementConfig.DEFAULT, ImmutableList.of());

  @Nullable public final String token;
  public final String requestTokenStartMarker;
  public final String registrationStatus;
  @Nullable public final String carrierIdHash;
  public final String tokenVersionId;
  public final String carrierName;
  public final int ttlSeconds;
  public final ImmutableSet<String> enabledFeatures;
  public final ImmutableList<ZeroUrlRewriteRule> freeUrlRewriteRules;
  public final String unregisteredReason;
  public final ImmutableList<ZeroUrlRewriteRule> paidUrlRewriteRules;
  public final String endTime;
  public final String displayName;
  public final ImmutableMap<String, String> poolPricingMap;
  @Nullable public final String language;
  @Nullable public final String reregisterTokenUrl;
  public final String mccMnc;
  public final ZeroTrafficEnforcementConfig trafficEnforcementConfig;
  public final ImmutableList<?> constants;

  public ZeroToken(
      @Nullable String token,
      String requestTokenStartMarker,
      String registrationStatus,
      @Nullable String carrierIdHash,
      String tokenVersionId,
      String carrierName,
      int ttlSeconds,
      ImmutableSet<?> enabledFeatures,
      ImmutableList<ZeroUrlRewriteRule> freeUrlRewriteRules,
      String unregisteredReason,
      ImmutableList<ZeroUrlRewriteRule> paidUrlRewriteRules,
      String endTime,
      String displayName,
      ImmutableMap<String, String> poolPricingMap,
      @Nullable String language,
      @Nullable String reregisterTokenUrl,
      String mccMnc,
      ZeroTrafficEnforcementConfig trafficEnforcementConfig,
      ImmutableList<?> constants) {
    this.token = token;
    this.requestTokenStartMarker = requestTokenStartMarker;
    this.registrationStatus = registrationStatus;
    this.carrierIdHash = carrierIdHash;
    this.tokenVersionId = tokenVersionId;
    this.carrierName = carrierName;
    this.ttlSeconds = ttlSeconds;
    ImmutableSet.Builder<String> features = ImmutableSet.builder();
    for (Object feature : enabledFeatures) {
      features.add(String.valueOf(feature));
    }
    this.enabledFeatures = features.build();
    this.freeUrlRewriteRules = freeUrlRewriteRules;
    this.unregisteredReason = unregisteredReason;
    this.paidUrlRewriteRules = paidUrlRewriteRules;
    this.endTime = endTime;
    this.displayName = displayName;
    this.poolPricingMap = poolPricingMap;
    this.language = language;
    this.reregisterTokenUrl = reregisterTokenUrl;
    this.mccMnc = mccMnc;
    this.trafficEnforcementConfig = trafficEnforcementConfig;
    this.constants = constants;
  }
}
