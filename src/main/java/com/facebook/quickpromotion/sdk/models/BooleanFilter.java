package com.facebook.quickpromotion.sdk.models;

import javax.annotation.Nullable;

public interface BooleanFilter {
  @Nullable
  QuickPromotionFilterClause getRootClause();
}
