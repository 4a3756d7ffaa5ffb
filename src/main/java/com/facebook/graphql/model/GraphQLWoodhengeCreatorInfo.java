/*
 * Produces frozen and thawed copies of a WoodhengeCreatorInfo model. Each method builds from a
 * WoodhengeCreatorInfoBuilder, with no per-field copies, seeded with this model when
 * isValidGraphServicesJNIModel() holds and with null otherwise. It then calls prepareForBuild and
 * the matching GraphQLModelHelper build with tag -1029681246.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.WoodhengeCreatorInfoBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1029681246)
@GeneratedGraphQL
public final class GraphQLWoodhengeCreatorInfo extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLWoodhengeCreatorInfo(final int i, @Nullable final int[] iArr) {
    super(i, iArr);
  }

  @Override
  public final BaseModelWithTree freezeTree() {
    GraphQLModelHelper builder = new WoodhengeCreatorInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
    builder.prepareForBuild();
    return GraphQLModelHelper.buildFrozenModel(builder, GraphQLWoodhengeCreatorInfo.class, "WoodhengeCreatorInfo", -1029681246);
  }

  @Override
  public final BaseModelWithTree thawTree() {
    GraphQLModelHelper builder = new WoodhengeCreatorInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
    builder.prepareForBuild();
    // Identical to freezeTree apart from calling buildThawedModel instead of buildFrozenModel.
    return GraphQLModelHelper.buildThawedModel(builder, GraphQLWoodhengeCreatorInfo.class, "WoodhengeCreatorInfo", -1029681246);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // The same name passed to both build calls.
    return "WoodhengeCreatorInfo";
  }
}
