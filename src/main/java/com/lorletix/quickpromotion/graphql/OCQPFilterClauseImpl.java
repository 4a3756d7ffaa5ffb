/*
 * Reads one filter clause from JSON: the clause type comes from "clause_type" as an enum, and the
 * filters come from the "filters" array via getList. Each Filters element passes its own JSON to
 * OCQPFilterImpl, so filter keys sit directly on each array element.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.minimal.model.MinimalFragmentModel;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.collect.ImmutableList;
import com.lorletix.graphql.oculus.enums.GraphQLQuickPromotionFilterClauseType;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.json.JSONObject;

@GeneratedGraphQL
@ThreadSafe
@Nullsafe(value = Nullsafe.Mode.LOCAL)
public final class OCQPFilterClauseImpl extends MinimalFragmentModel implements OCQPFilterClause {
  @DoNotStrip
  public OCQPFilterClauseImpl(JSONObject json) {
    super(json);
  }

  @Override
  @Nullable
  public final GraphQLQuickPromotionFilterClauseType getClauseType() {
    // Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getEnum as the fallback value for the
    // "clause_type" field.
    return getEnum("clause_type", GraphQLQuickPromotionFilterClauseType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
  @Override
  public final ImmutableList<? extends Filters> getFilters() {
    return getList("filters", Filters.class);
  }

  @GeneratedGraphQL
  @ThreadSafe
  public static final class Filters extends MinimalFragmentModel implements OCQPFilterClause.Filters {
    @DoNotStrip
    public Filters(JSONObject json) {
      super(json);
    }

    @Override
    public final OCQPFilter getFilter() {
      // A new OCQPFilterImpl is built over this element's json on every call, so the filter reads
      // the same keys as this element.
      return new OCQPFilterImpl(json);
    }
  }
}
