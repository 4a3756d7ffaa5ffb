package com.facebook.quickpromotion.sdk.models;

import java.util.Set;

import javax.annotation.Nullable;

/** A promotion as the eligibility rules read it; times are in seconds. */
public interface QuickPromotion<TriggerType> {
  String getPromotionId();

  Set<TriggerType> getTriggers();

  boolean isDismissible();

  long getStartTime();

  long getEndTime();

  long getPriority();

  boolean isInterstitial();

  boolean isRecurring();

  boolean isSticky();

  int getMaxImpressions();

  @Nullable
  QuickPromotionCreative getPrimaryCreative();

  @Nullable
  BooleanFilter getBooleanFilter();

  long getRankingWeight();
}
