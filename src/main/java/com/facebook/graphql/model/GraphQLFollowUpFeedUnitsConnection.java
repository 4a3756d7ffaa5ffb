/*
 * Converts a FollowUpFeedUnitsConnection model into an immutable or mutable tree. Each conversion
 * seeds a fresh builder with this model, copies edges into it through populateEdges, and then
 * builds with this class, the type name and the tag -1967147955 from @ModelIdentity. The edge
 * arguments tie this class to GraphQLFollowUpFeedUnitsEdge, whose own conversion produces the edge
 * trees.
 */
package com.facebook.graphql.model;

import support.FollowUpFeedUnitsConnectionBuilder;
import support.GraphQLModel;
import support.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1967147955)
public final class GraphQLFollowUpFeedUnitsConnection extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFollowUpFeedUnitsConnection(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableTree() {
    FollowUpFeedUnitsConnectionBuilder followUpFeedUnitsConnectionBuilder =
        new FollowUpFeedUnitsConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
    // The edge class and the tag -1223419698 match GraphQLFollowUpFeedUnitsEdge and its
    // @ModelIdentity, so they must stay in step with that class. Edges have to be populated before
    // the build call reads the builder.
    GraphQLModelHelper.populateEdges(followUpFeedUnitsConnectionBuilder, this, GraphQLFollowUpFeedUnitsEdge.class, 96356950, -1223419698);
    return GraphQLModelHelper.buildImmutableTree(followUpFeedUnitsConnectionBuilder, GraphQLFollowUpFeedUnitsConnection.class, "FollowUpFeedUnitsConnection", -1967147955);
  }

  @Override
  public final BaseModelWithTree toMutableTree() {
    FollowUpFeedUnitsConnectionBuilder followUpFeedUnitsConnectionBuilder =
        new FollowUpFeedUnitsConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
    // Must pass the same edge arguments as toImmutableTree, so mutable and immutable trees hold
    // the same edge type.
    GraphQLModelHelper.populateEdges(followUpFeedUnitsConnectionBuilder, this, GraphQLFollowUpFeedUnitsEdge.class, 96356950, -1223419698);
    return GraphQLModelHelper.buildMutableTree(followUpFeedUnitsConnectionBuilder, GraphQLFollowUpFeedUnitsConnection.class, "FollowUpFeedUnitsConnection", -1967147955);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FollowUpFeedUnitsConnection";
  }

}
