/*
 * Produces immutable and mutable copies of a LeadGenQuotePriceTextData model.
 * LeadGenQuotePriceTextDataHelper.create(this) sets up the helper, and the GraphQLModelHelper
 * build calls finish the copy with the fixed type name.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LeadGenQuotePriceTextDataHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -106843511)
public final class GraphQLLeadGenQuotePriceTextData extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLLeadGenQuotePriceTextData(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableModel() {
    // Field selection lives inside create. This call supplies the class, the literal name and the
    // @ModelIdentity typeTag -106843511.
    return GraphQLModelHelper.buildImmutable(LeadGenQuotePriceTextDataHelper.create(this), GraphQLLeadGenQuotePriceTextData.class, "LeadGenQuotePriceTextData", -106843511);
  }

  @Override
  public final BaseModelWithTree toMutableModel() {
    return GraphQLModelHelper.buildMutable(LeadGenQuotePriceTextDataHelper.create(this), GraphQLLeadGenQuotePriceTextData.class, "LeadGenQuotePriceTextData", -106843511);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Returns the same literal the build calls use, without reading the model.
    return "LeadGenQuotePriceTextData";
  }
}
