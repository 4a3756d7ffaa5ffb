/*
 * Converts a FollowUpFeedUnitsEdge model into an immutable or mutable tree using the tag
 * -1223419698, the same tag the connection passes for its edges. Each conversion seeds a builder
 * with this model when isValidGraphServicesJNIModel() is true, or with null otherwise. It then
 * fills the edge fields and the action type, finishes the builder, and builds.
 */
package com.facebook.graphql.model;

import support.FollowUpFeedUnitsEdgeBuilder;
import support.GraphQLModel;
import support.GraphQLModelHelper;

import com.facebook.graphql.enums.GraphQLFollowUpFeedUnitActionType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1223419698)
public final class GraphQLFollowUpFeedUnitsEdge extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFollowUpFeedUnitsEdge(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableTree() {
    GraphQLModelHelper followUpFeedUnitsEdgeBuilder =
        new FollowUpFeedUnitsEdgeBuilder(isValidGraphServicesJNIModel() ? this : null);
    // Copies the general edge fields before the action type is filled.
    GraphQLModelHelper.populateEdgeFields(followUpFeedUnitsEdgeBuilder, this);
    // Fills the action type, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE to the helper along with the
    // key 2105956641.
    GraphQLModelHelper.populateActionType(followUpFeedUnitsEdgeBuilder, this, GraphQLFollowUpFeedUnitActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 2105956641);
    // Runs after both populate calls so the builder is finished only once all fields are set, and
    // before either build helper reads it.
    followUpFeedUnitsEdgeBuilder.finishBuild();
    return GraphQLModelHelper.buildImmutableTree(followUpFeedUnitsEdgeBuilder, GraphQLFollowUpFeedUnitsEdge.class, "FollowUpFeedUnitsEdge", -1223419698);
  }

  @Override
  public final BaseModelWithTree toMutableTree() {
    GraphQLModelHelper followUpFeedUnitsEdgeBuilder =
        new FollowUpFeedUnitsEdgeBuilder(isValidGraphServicesJNIModel() ? this : null);
    // Same populate, finish and build order as toImmutableTree; the two methods must pass matching
    // arguments.
    GraphQLModelHelper.populateEdgeFields(followUpFeedUnitsEdgeBuilder, this);
    GraphQLModelHelper.populateActionType(followUpFeedUnitsEdgeBuilder, this, GraphQLFollowUpFeedUnitActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 2105956641);
    followUpFeedUnitsEdgeBuilder.finishBuild();
    return GraphQLModelHelper.buildMutableTree(followUpFeedUnitsEdgeBuilder, GraphQLFollowUpFeedUnitsEdge.class, "FollowUpFeedUnitsEdge", -1223419698);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FollowUpFeedUnitsEdge";
  }

}
