/*
 * Builds immutable and mutable copies of a LeadGenQualityAdUnit model.
 * LeadGenQualityAdUnitHelper.create(this) prepares the helper, and GraphQLModelHelper builds the
 * result with the fixed type name and typeTag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LeadGenQualityAdUnitHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 153492059)
public final class GraphQLLeadGenQualityAdUnit extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLLeadGenQualityAdUnit(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableModel() {
    // No field keys appear here, so the copied fields are chosen inside create. The typeTag
    // 153492059 repeats the @ModelIdentity annotation.
    return GraphQLModelHelper.buildImmutable(LeadGenQualityAdUnitHelper.create(this), GraphQLLeadGenQualityAdUnit.class, "LeadGenQualityAdUnit", 153492059);
  }

  @Override
  public final BaseModelWithTree toMutableModel() {
    return GraphQLModelHelper.buildMutable(LeadGenQualityAdUnitHelper.create(this), GraphQLLeadGenQualityAdUnit.class, "LeadGenQualityAdUnit", 153492059);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // The same literal is passed to both build calls, so the name is never null.
    return "LeadGenQualityAdUnit";
  }
}
