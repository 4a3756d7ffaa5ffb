/*
 * Wraps a FriendsWhoRecommendedEdge model node on the superclass tree and converts it to a mutable
 * or an immutable graph. The class keeps no fields, so the two conversions share no state of their
 * own. Each one builds a new helper from this object, or from null when
 * isValidGraphServicesJNIModel fails, calls prepare on it, and then passes it to
 * GraphQLModelHelper with the fixed name and the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.FriendsWhoRecommendedEdgeHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 98888896)
@GeneratedGraphQL
public final class GraphQLFriendsWhoRecommendedEdge extends BaseModelWithTree implements GraphQLModel {

  /**
   * Kept from ProGuard stripping; it only forwards the type and the optional values array to the
   * superclass.
   */
  @DoNotStrip
  public GraphQLFriendsWhoRecommendedEdge(int type, @Nullable int[] values) {
    super(type, values);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FriendsWhoRecommendedEdge";
  }

  @Override
  public final BaseModelWithTree toMutableGraph() {
    GraphQLFriendsWhoRecommendedEdge edge = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new FriendsWhoRecommendedEdgeHelper(edge);
    helper.prepare();
    return GraphQLModelHelper.toMutableGraph(helper, GraphQLFriendsWhoRecommendedEdge.class, "FriendsWhoRecommendedEdge", 98888896);
  }

  @Override
  public final BaseModelWithTree toImmutableGraph() {
    GraphQLFriendsWhoRecommendedEdge edge = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new FriendsWhoRecommendedEdgeHelper(edge);
    helper.prepare();
    return GraphQLModelHelper.toImmutableGraph(helper, GraphQLFriendsWhoRecommendedEdge.class, "FriendsWhoRecommendedEdge", 98888896);
  }
}
