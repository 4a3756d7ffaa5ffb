/*
 * Model for the PaginatedPagesYouMayLikeConnection type whose copies include its edges. Each clone
 * method creates a cloner from this model, or from null if the JNI check fails, has
 * GraphQLModelHelper copy edges into it as GraphQLPaginatedPagesYouMayLikeEdge objects, and then
 * converts the cloner into an immutable or a mutable copy. Unlike the other cloner-based classes
 * in this package, it makes no finish call.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.PaginatedPagesYouMayLikeConnectionCloner;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 396018086)
public final class GraphQLPaginatedPagesYouMayLikeConnection
  extends BaseModelWithTree
  implements GraphQLModel
{
  @DoNotStrip
  public GraphQLPaginatedPagesYouMayLikeConnection(int paramInt, @Nullable int[] paramArrayOfInt)
  {
    super(paramInt, paramArrayOfInt);
  }
  
  @Override
  public final BaseModelWithTree cloneImmutable()
  {
    // Null stands in for this when isValidGraphServicesJNIModel fails, yet copyEdges below still
    // reads edges from this.
    GraphQLPaginatedPagesYouMayLikeConnection localConnection = isValidGraphServicesJNIModel() ? this : null;
    PaginatedPagesYouMayLikeConnectionCloner localCloner = new PaginatedPagesYouMayLikeConnectionCloner(localConnection);
    // The last argument equals the @ModelIdentity typeTag of GraphQLPaginatedPagesYouMayLikeEdge,
    // so it must change with that class.
    GraphQLModelHelper.copyEdges(localCloner, this, GraphQLPaginatedPagesYouMayLikeEdge.class, 96356950, 1103581503);
    // Conversion happens straight after the edges are copied. The name and the tag match
    // getTypeName and this class's annotation.
    return GraphQLModelHelper.toImmutable(localCloner, GraphQLPaginatedPagesYouMayLikeConnection.class, "PaginatedPagesYouMayLikeConnection", 396018086);
  }
  
  @Override
  public final BaseModelWithTree cloneMutable()
  {
    GraphQLPaginatedPagesYouMayLikeConnection localConnection = isValidGraphServicesJNIModel() ? this : null;
    PaginatedPagesYouMayLikeConnectionCloner localCloner = new PaginatedPagesYouMayLikeConnectionCloner(localConnection);
    GraphQLModelHelper.copyEdges(localCloner, this, GraphQLPaginatedPagesYouMayLikeEdge.class, 96356950, 1103581503);
    // Same steps as cloneImmutable with a mutable result.
    return GraphQLModelHelper.toMutable(localCloner, GraphQLPaginatedPagesYouMayLikeConnection.class, "PaginatedPagesYouMayLikeConnection", 396018086);
  }
  
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    // Always returns this literal.
    return "PaginatedPagesYouMayLikeConnection";
  }
}
