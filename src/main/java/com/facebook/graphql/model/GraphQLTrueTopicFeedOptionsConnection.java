/*
 * Creates immutable and mutable copies of a TrueTopicFeedOptionsConnection model. Each method
 * wraps this in a TrueTopicFeedOptionsConnectionCopy helper and copies its edges as
 * GraphQLTrueTopicFeedOptionsEdge models. It then hands the helper to a GraphQLModelHelper build
 * method. This is the top of a chain: connection, then edge, then option, where each level passes
 * the next level's class and tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.TrueTopicFeedOptionsConnectionCopy;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -966571581)
public final class GraphQLTrueTopicFeedOptionsConnection extends BaseModelWithTree implements GraphQLModel {
  @Override
  public final BaseModelWithTree toImmutable() {
    // The helper is built from null instead of this when isValidGraphServicesJNIModel() returns
    // false, while copyEdges still reads this.
    GraphQLTrueTopicFeedOptionsConnection graphQLTrueTopicFeedOptionsConnection = isValidGraphServicesJNIModel() ? this : null;
    TrueTopicFeedOptionsConnectionCopy helper = new TrueTopicFeedOptionsConnectionCopy(graphQLTrueTopicFeedOptionsConnection);
    // -1517259231 is the typeTag GraphQLTrueTopicFeedOptionsEdge declares; the key 96356950 is the
    // same one GraphQLTopReactionsConnection passes for its edges.
    GraphQLModelHelper.copyEdges(helper, this, GraphQLTrueTopicFeedOptionsEdge.class, 96356950, -1517259231);
    return GraphQLModelHelper.buildImmutable(helper, GraphQLTrueTopicFeedOptionsConnection.class, "TrueTopicFeedOptionsConnection", -966571581);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    GraphQLTrueTopicFeedOptionsConnection graphQLTrueTopicFeedOptionsConnection = isValidGraphServicesJNIModel() ? this : null;
    TrueTopicFeedOptionsConnectionCopy helper = new TrueTopicFeedOptionsConnectionCopy(graphQLTrueTopicFeedOptionsConnection);
    // Mirrors toImmutable step for step; only the final build differs.
    GraphQLModelHelper.copyEdges(helper, this, GraphQLTrueTopicFeedOptionsEdge.class, 96356950, -1517259231);
    return GraphQLModelHelper.buildMutable(helper, GraphQLTrueTopicFeedOptionsConnection.class, "TrueTopicFeedOptionsConnection", -966571581);
  }

  @DoNotStrip
  public GraphQLTrueTopicFeedOptionsConnection(int offset, @Nullable int[] utf16Length) {
    super(offset, utf16Length);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "TrueTopicFeedOptionsConnection";
  }
}
