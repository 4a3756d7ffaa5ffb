/*
 * Represents a model whose type name is BrandEquityPoll and converts it to frozen or thawed form.
 * Both paths build from BrandEquityPollHelper.fromModel(this) and pass this class, the type name
 * and the tag to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.BrandEquityPollHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -541165159)
@GeneratedGraphQL
public final class GraphQLBrandEquityPoll extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLBrandEquityPoll(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "BrandEquityPoll";
  }

  @Override
  public final BaseModelWithTree freezeModel() {
    // The literal name and tag here duplicate getTypeName and @ModelIdentity, and thawModel
    // repeats them, so all four places must change together.
    return GraphQLModelHelper.buildFrozenModel(
        BrandEquityPollHelper.fromModel(this), GraphQLBrandEquityPoll.class, "BrandEquityPoll", -541165159);
  }

  @Override
  public final BaseModelWithTree thawModel() {
    return GraphQLModelHelper.buildThawedModel(
        BrandEquityPollHelper.fromModel(this), GraphQLBrandEquityPoll.class, "BrandEquityPoll", -541165159);
  }
}
