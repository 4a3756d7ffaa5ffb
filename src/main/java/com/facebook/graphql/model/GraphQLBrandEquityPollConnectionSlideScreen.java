/*
 * Represents a model whose type name is BrandEquityPollConnectionSlideScreen and converts it to
 * frozen or thawed form. Both conversions take a builder from
 * BrandEquityPollSlideScreenHelper.fromModel(this) and pass it to GraphQLModelHelper with this
 * class, the type name and the tag.
 */
package com.facebook.graphql.model;

import X.BrandEquityPollSlideScreenHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1672416892)
@GeneratedGraphQL
public final class GraphQLBrandEquityPollConnectionSlideScreen extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLBrandEquityPollConnectionSlideScreen(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "BrandEquityPollConnectionSlideScreen";
  }

  @Override
  public final BaseModelWithTree freezeModel() {
    // No field copies happen in this class; the helper's fromModel result is the whole input. The
    // name and tag here must stay equal to getTypeName and @ModelIdentity.
    return GraphQLModelHelper.buildFrozenModel(
        BrandEquityPollSlideScreenHelper.fromModel(this),
        GraphQLBrandEquityPollConnectionSlideScreen.class,
        "BrandEquityPollConnectionSlideScreen",
        -1672416892);
  }

  @Override
  public final BaseModelWithTree thawModel() {
    return GraphQLModelHelper.buildThawedModel(
        BrandEquityPollSlideScreenHelper.fromModel(this),
        GraphQLBrandEquityPollConnectionSlideScreen.class,
        "BrandEquityPollConnectionSlideScreen",
        -1672416892);
  }
}
