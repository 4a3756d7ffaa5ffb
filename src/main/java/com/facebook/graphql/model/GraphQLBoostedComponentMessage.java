/*
 * Represents a model whose type name is BoostedComponentMessage and converts it to frozen or
 * thawed form. Both conversions take a builder from BoostedComponentMessageHelper.fromModel(this)
 * and hand it to GraphQLModelHelper with this class, the type name and the tag.
 */
package com.facebook.graphql.model;

import X.BoostedComponentMessageHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -504588144)
@GeneratedGraphQL
public final class GraphQLBoostedComponentMessage extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLBoostedComponentMessage(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "BoostedComponentMessage";
  }

  @Override
  public final BaseModelWithTree freezeModel() {
    // The type name and tag passed here repeat getTypeName and the @ModelIdentity tag, so changing
    // one means changing it in both freezeModel and thawModel.
    return GraphQLModelHelper.buildFrozenModel(
        BoostedComponentMessageHelper.fromModel(this),
        GraphQLBoostedComponentMessage.class,
        "BoostedComponentMessage",
        -504588144);
  }

  @Override
  public final BaseModelWithTree thawModel() {
    return GraphQLModelHelper.buildThawedModel(
        BoostedComponentMessageHelper.fromModel(this),
        GraphQLBoostedComponentMessage.class,
        "BoostedComponentMessage",
        -504588144);
  }
}
