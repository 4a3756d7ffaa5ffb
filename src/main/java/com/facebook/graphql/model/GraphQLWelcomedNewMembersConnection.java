/*
 * Copies a WelcomedNewMembersConnection model into frozen or thawed form. Each method copies one
 * int field and one list of GraphQLActor models from this model into a new builder. It then builds
 * through GraphQLModelHelper with the class, the type name and tag -1613607996.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.WelcomedNewMembersConnectionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1613607996)
@GeneratedGraphQL
public final class GraphQLWelcomedNewMembersConnection extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLWelcomedNewMembersConnection(final int i, @Nullable final int[] iArr) {
    super(i, iArr);
  }

  @Override
  public final BaseModelWithTree freezeTree() {
    WelcomedNewMembersConnectionBuilder builder = new WelcomedNewMembersConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyIntField(builder, this, 94851343);
    // The list copy names the element class GraphQLActor and two integer keys, 104993457 and
    // 482887193; GraphQLWithTagsConnection makes the same call with the same keys.
    GraphQLModelHelper.copyModelListField(builder, this, GraphQLActor.class, 104993457, 482887193);
    return GraphQLModelHelper.buildFrozenModel(builder, GraphQLWelcomedNewMembersConnection.class, "WelcomedNewMembersConnection", -1613607996);
  }

  @Override
  public final BaseModelWithTree thawTree() {
    WelcomedNewMembersConnectionBuilder builder = new WelcomedNewMembersConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyIntField(builder, this, 94851343);
    GraphQLModelHelper.copyModelListField(builder, this, GraphQLActor.class, 104993457, 482887193);
    // Unlike freezeTree, this ends in buildThawedModel; the copy steps match one for one.
    return GraphQLModelHelper.buildThawedModel(builder, GraphQLWelcomedNewMembersConnection.class, "WelcomedNewMembersConnection", -1613607996);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "WelcomedNewMembersConnection";
  }
}
