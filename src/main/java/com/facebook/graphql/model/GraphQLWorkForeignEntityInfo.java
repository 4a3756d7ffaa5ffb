/*
 * Makes frozen and thawed copies of a WorkForeignEntityInfo model. Each method moves one
 * GraphQLWorkForeignEntityType enum field from this model into a new builder and calls
 * prepareForBuild. It then builds through GraphQLModelHelper with the class, the type name and tag
 * -574342171.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.WorkForeignEntityInfoBuilder;

import com.facebook.graphql.enums.GraphQLWorkForeignEntityType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -574342171)
@GeneratedGraphQL
public final class GraphQLWorkForeignEntityInfo extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLWorkForeignEntityInfo(final int i, @Nullable final int[] iArr) {
    super(i, iArr);
  }

  @Override
  public final BaseModelWithTree freezeTree() {
    GraphQLModelHelper builder = new WorkForeignEntityInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
    // getEnumField gets UNSET_OR_UNRECOGNIZED_ENUM_VALUE and key 3575610; its result is cast to
    // GraphQLWorkForeignEntityType and set under that same key, so the read and write keys must
    // stay equal.
    builder.setEnumField((GraphQLWorkForeignEntityType) getEnumField(GraphQLWorkForeignEntityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610),
        3575610);
    builder.prepareForBuild();
    return GraphQLModelHelper.buildFrozenModel(builder, GraphQLWorkForeignEntityInfo.class, "WorkForeignEntityInfo", -574342171);
  }

  @Override
  public final BaseModelWithTree thawTree() {
    GraphQLModelHelper builder = new WorkForeignEntityInfoBuilder(isValidGraphServicesJNIModel() ? this : null);
    // Same enum read and write as in freezeTree, followed by buildThawedModel instead.
    builder.setEnumField((GraphQLWorkForeignEntityType) getEnumField(GraphQLWorkForeignEntityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610),
        3575610);
    builder.prepareForBuild();
    return GraphQLModelHelper.buildThawedModel(builder, GraphQLWorkForeignEntityInfo.class, "WorkForeignEntityInfo", -574342171);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "WorkForeignEntityInfo";
  }
}
