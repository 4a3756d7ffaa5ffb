/*
 * Represents a model whose type name is BrandEquityPollQuestionScreen and converts it to frozen or
 * thawed form. Both conversions take a builder from
 * BrandEquityPollQuestionScreenHelper.fromModel(this) and hand it to GraphQLModelHelper with this
 * class, the type name and the tag.
 */
package com.facebook.graphql.model;

import X.BrandEquityPollQuestionScreenHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1515133774)
@GeneratedGraphQL
public final class GraphQLBrandEquityPollQuestionScreen extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLBrandEquityPollQuestionScreen(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "BrandEquityPollQuestionScreen";
  }

  @Override
  public final BaseModelWithTree freezeModel() {
    // This class copies no fields itself. The name and tag passed here repeat getTypeName and
    // @ModelIdentity, and thawModel repeats them again.
    return GraphQLModelHelper.buildFrozenModel(
        BrandEquityPollQuestionScreenHelper.fromModel(this),
        GraphQLBrandEquityPollQuestionScreen.class,
        "BrandEquityPollQuestionScreen",
        -1515133774);
  }

  @Override
  public final BaseModelWithTree thawModel() {
    return GraphQLModelHelper.buildThawedModel(
        BrandEquityPollQuestionScreenHelper.fromModel(this),
        GraphQLBrandEquityPollQuestionScreen.class,
        "BrandEquityPollQuestionScreen",
        -1515133774);
  }
}
