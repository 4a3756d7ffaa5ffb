/*
 * Wraps a GroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge model and makes frozen or mutable
 * copies of it. Each copy seeds TopGroupsPostsWithContextEdgeBuilder with this model when
 * isValidGraphServicesJNIModel holds, otherwise with null. It copies no fields and finalizes the
 * builder. It then builds the tree through GraphQLModelHelper, passing the class, a type name
 * equal to getTypeName's string and the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.TopGroupsPostsWithContextEdgeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -74871936)
public final class GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge(
      int modelVersionId,
      @Nullable int[] optionalFields) {
    super(modelVersionId, optionalFields);
  }
  @Override
  public final BaseModelWithTree freezeCopy() {
    // The builder only starts from this model when it is backed by a valid native tree
    final GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge source = !isValidGraphServicesJNIModel() ? null : this;
    final GraphQLModelHelper builder = new TopGroupsPostsWithContextEdgeBuilder(source);
    // No fields are copied, so the builder is finalized right after it is built.
    builder.finalizeFields();
    // The tag and the name must stay equal to the @ModelIdentity tag and to getTypeName's string.
    return GraphQLModelHelper.freezeTree(builder, GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge.class, "GroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge", -74871936);
  }

  @Override
  public final BaseModelWithTree mutableCopy() {
    final GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge source = !isValidGraphServicesJNIModel() ? null : this;
    final GraphQLModelHelper builder = new TopGroupsPostsWithContextEdgeBuilder(source);
    // Same steps as freezeCopy; the result is a mutable tree.
    builder.finalizeFields();
    return GraphQLModelHelper.mutableTree(builder, GraphQLGroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge.class, "GroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge", -74871936);
  }
  @Override
  @Nullable @ImmutableGetter
  public final String getTypeName() {
    return "GroupsMultiGYSJStoryUnitTopGroupsPostsWithContextEdge";
  }
}
