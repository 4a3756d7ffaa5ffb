/*
 * Produces immutable and mutable copies of a LeadGenNativeFormRoutingInfo model.
 * LeadGenNativeFormRoutingInfoHelper.create(this) sets up the helper, and the matching
 * GraphQLModelHelper build call produces the result. The type name is fixed, so one string literal
 * appears in both builds and in getTypeName.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LeadGenNativeFormRoutingInfoHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -758502372)
public final class GraphQLLeadGenNativeFormRoutingInfo extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLLeadGenNativeFormRoutingInfo(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableModel() {
    // No field keys appear here, so whatever is copied is chosen inside create. This method adds
    // the class, the literal type name and the @ModelIdentity typeTag -758502372.
    return GraphQLModelHelper.buildImmutable(LeadGenNativeFormRoutingInfoHelper.create(this), GraphQLLeadGenNativeFormRoutingInfo.class, "LeadGenNativeFormRoutingInfo", -758502372);
  }

  @Override
  public final BaseModelWithTree toMutableModel() {
    return GraphQLModelHelper.buildMutable(LeadGenNativeFormRoutingInfoHelper.create(this), GraphQLLeadGenNativeFormRoutingInfo.class, "LeadGenNativeFormRoutingInfo", -758502372);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Returns the literal without reading the backing model, so it is never null despite
    // @Nullable.
    return "LeadGenNativeFormRoutingInfo";
  }
}
