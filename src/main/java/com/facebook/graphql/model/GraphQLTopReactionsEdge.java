/*
 * Produces immutable and mutable copies of a TopReactionsEdge model, the edge type that
 * GraphQLTopReactionsConnection copies its edges as. Each method gets a helper from
 * TopReactionsEdgeCopy.from(this) and passes it to a GraphQLModelHelper build call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.TopReactionsEdgeCopy;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1691888679)
public final class GraphQLTopReactionsEdge extends BaseModelWithTree implements GraphQLModel {
  @Override
  public final BaseModelWithTree toImmutable() {
    // The tag -1691888679 is also passed by GraphQLTopReactionsConnection for its edge items, so
    // changing it here means changing it there as well.
    return GraphQLModelHelper.buildImmutable(TopReactionsEdgeCopy.from(this), GraphQLTopReactionsEdge.class, "TopReactionsEdge", -1691888679);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    return GraphQLModelHelper.buildMutable(TopReactionsEdgeCopy.from(this), GraphQLTopReactionsEdge.class, "TopReactionsEdge", -1691888679);
  }

  @DoNotStrip
  public GraphQLTopReactionsEdge(int offset, @Nullable int[] utf16Length) {
    super(offset, utf16Length);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "TopReactionsEdge";
  }
}
