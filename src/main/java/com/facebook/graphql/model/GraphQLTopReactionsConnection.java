/*
 * Builds immutable and mutable copies of a TopReactionsConnection model. Each method creates a
 * TopReactionsConnectionCopy and copies edges typed as GraphQLTopReactionsEdge into it. It then
 * passes the helper to buildImmutable or buildMutable with this class's name and tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.TopReactionsConnectionCopy;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1104822693)
public final class GraphQLTopReactionsConnection extends BaseModelWithTree implements GraphQLModel {
  @Override
  public final BaseModelWithTree toImmutable() {
    // The helper is given null instead of this when isValidGraphServicesJNIModel() returns false;
    // copyEdges below still takes this as its source.
    GraphQLTopReactionsConnection graphQLTopReactionsConnection = isValidGraphServicesJNIModel() ? this : null;
    TopReactionsConnectionCopy helper = new TopReactionsConnectionCopy(graphQLTopReactionsConnection);
    // -1691888679 is the typeTag GraphQLTopReactionsEdge declares, so class and tag must change
    // together; the key 96356950 is also the one GraphQLTrueTopicFeedOptionsConnection passes for
    // its edges.
    GraphQLModelHelper.copyEdges(helper, this, GraphQLTopReactionsEdge.class, 96356950, -1691888679);
    return GraphQLModelHelper.buildImmutable(helper, GraphQLTopReactionsConnection.class, "TopReactionsConnection", 1104822693);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    GraphQLTopReactionsConnection graphQLTopReactionsConnection = isValidGraphServicesJNIModel() ? this : null;
    // Repeats the toImmutable steps exactly; only buildMutable differs.
    TopReactionsConnectionCopy helper = new TopReactionsConnectionCopy(graphQLTopReactionsConnection);
    GraphQLModelHelper.copyEdges(helper, this, GraphQLTopReactionsEdge.class, 96356950, -1691888679);
    return GraphQLModelHelper.buildMutable(helper, GraphQLTopReactionsConnection.class, "TopReactionsConnection", 1104822693);
  }

  @DoNotStrip
  public GraphQLTopReactionsConnection(int offset, @Nullable int[] utf16Length) {
    super(offset, utf16Length);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "TopReactionsConnection";
  }
}
