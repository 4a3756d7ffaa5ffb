package com.facebook.quickpromotion.sdk.models;

import java.util.List;

import javax.annotation.Nullable;

/** One node of a filter tree: its operator, its filters and its sub-clauses. */
public interface QuickPromotionFilterClause {
  @Nullable
  BooleanType getType();

  List<QuickPromotionContextualFilter> getFilters();

  List<QuickPromotionFilterClause> getClauses();
}
