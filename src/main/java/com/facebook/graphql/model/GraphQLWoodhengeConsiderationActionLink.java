/*
 * Makes frozen and thawed copies of a WoodhengeConsiderationActionLink model. Neither method
 * copies a field by key. Each creates a builder seeded with this model or null, depending on
 * isValidGraphServicesJNIModel(), calls prepareForBuild, and builds through GraphQLModelHelper
 * with the class, the type name and tag -767414343.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.WoodhengeConsiderationActionLinkBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -767414343)
@GeneratedGraphQL
public final class GraphQLWoodhengeConsiderationActionLink extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLWoodhengeConsiderationActionLink(final int i, @Nullable final int[] iArr) {
    // Hands both arguments to BaseModelWithTree unchanged.
    super(i, iArr);
  }

  @Override
  public final BaseModelWithTree freezeTree() {
    GraphQLModelHelper builder = new WoodhengeConsiderationActionLinkBuilder(isValidGraphServicesJNIModel() ? this : null);
    builder.prepareForBuild();
    // The tag argument equals the typeTag in @ModelIdentity and the name equals getTypeName(), so
    // all three must stay in step.
    return GraphQLModelHelper.buildFrozenModel(builder, GraphQLWoodhengeConsiderationActionLink.class, "WoodhengeConsiderationActionLink",
        -767414343);
  }

  @Override
  public final BaseModelWithTree thawTree() {
    GraphQLModelHelper builder = new WoodhengeConsiderationActionLinkBuilder(isValidGraphServicesJNIModel() ? this : null);
    builder.prepareForBuild();
    return GraphQLModelHelper.buildThawedModel(builder, GraphQLWoodhengeConsiderationActionLink.class, "WoodhengeConsiderationActionLink",
        -767414343);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "WoodhengeConsiderationActionLink";
  }
}
