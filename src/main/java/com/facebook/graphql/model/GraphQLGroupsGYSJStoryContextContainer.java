/*
 * Wraps a GroupsGYSJStoryContextContainer model and makes frozen or mutable copies of it. Each
 * copy seeds GYSJStoryContextContainerBuilder with this model, or with null when the native check
 * fails. No fields are copied. The builder is finalized and turned into a frozen or mutable tree
 * through GraphQLModelHelper, tagged with the same typeTag as the @ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GYSJStoryContextContainerBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -115590905)
public final class GraphQLGroupsGYSJStoryContextContainer extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLGroupsGYSJStoryContextContainer(
      int modelVersionId,
      @Nullable int[] optionalFields) {
    super(modelVersionId, optionalFields);
  }
  @Override
  public final BaseModelWithTree freezeCopy() {
    // The builder only starts from this model when it is backed by a valid native tree
    final GraphQLGroupsGYSJStoryContextContainer source = !isValidGraphServicesJNIModel() ? null : this;
    final GraphQLModelHelper builder = new GYSJStoryContextContainerBuilder(source);
    // The builder is finalized with no fields set before the tree is built.
    builder.finalizeFields();
    return GraphQLModelHelper.freezeTree(builder, GraphQLGroupsGYSJStoryContextContainer.class, "GroupsGYSJStoryContextContainer", -115590905);
  }

  @Override
  public final BaseModelWithTree mutableCopy() {
    final GraphQLGroupsGYSJStoryContextContainer source = !isValidGraphServicesJNIModel() ? null : this;
    final GraphQLModelHelper builder = new GYSJStoryContextContainerBuilder(source);
    builder.finalizeFields();
    // The name and tag match those in freezeCopy; only mutableTree differs.
    return GraphQLModelHelper.mutableTree(builder, GraphQLGroupsGYSJStoryContextContainer.class, "GroupsGYSJStoryContextContainer", -115590905);
  }
  @Override
  @Nullable @ImmutableGetter
  public final String getTypeName() {
    return "GroupsGYSJStoryContextContainer";
  }
}
