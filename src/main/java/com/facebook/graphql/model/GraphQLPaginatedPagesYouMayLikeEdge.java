/*
 * Model for the PaginatedPagesYouMayLikeEdge type, the edge class that
 * GraphQLPaginatedPagesYouMayLikeConnection copies, holding ActiveNowStatusDetails beside its
 * tree. Each clone method obtains a type-specific cloner for this model, builds the copy through
 * it and then assigns the cloner's details to the copy's cachedTree. getCachedTree creates details
 * lazily in that same public field, so the getter and cloning share it.
 */
package com.facebook.graphql.model;

import support.ActiveNowDetailsHolder;
import support.ActiveNowStatusDetails;
import support.GraphQLModel;
import support.PaginatedPagesYouMayLikeEdgeCloner;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1103581503)
public final class GraphQLPaginatedPagesYouMayLikeEdge
  extends BaseModelWithTree
  implements ActiveNowDetailsHolder, GraphQLModel
{
  /**
   * Null until getCachedTree creates details or a clone method assigns them on a fresh copy.
   */
  @Nullable
  public ActiveNowStatusDetails cachedTree = null;
  
  @DoNotStrip
  public GraphQLPaginatedPagesYouMayLikeEdge(int paramInt, @Nullable int[] paramArrayOfInt)
  {
    super(paramInt, paramArrayOfInt);
  }
  
  @Override
  public final BaseModelWithTree cloneImmutable()
  {
    PaginatedPagesYouMayLikeEdgeCloner localCloner = PaginatedPagesYouMayLikeEdgeCloner.forModel(this);
    // The cast is only as good as the class argument, and the name and the tag mirror getTypeName
    // and the @ModelIdentity typeTag.
    GraphQLPaginatedPagesYouMayLikeEdge localGraphQLPaginatedPagesYouMayLikeEdge = (GraphQLPaginatedPagesYouMayLikeEdge)localCloner.buildImmutable(GraphQLPaginatedPagesYouMayLikeEdge.class, "PaginatedPagesYouMayLikeEdge", 1103581503);
    // Runs after the build, since it writes to the result. If the cloner's details are null, the
    // copy makes its own on its first getCachedTree call.
    localGraphQLPaginatedPagesYouMayLikeEdge.cachedTree = localCloner.details;
    return localGraphQLPaginatedPagesYouMayLikeEdge;
  }
  
  @Override
  public final BaseModelWithTree cloneMutable()
  {
    PaginatedPagesYouMayLikeEdgeCloner localCloner = PaginatedPagesYouMayLikeEdgeCloner.forModel(this);
    GraphQLPaginatedPagesYouMayLikeEdge localGraphQLPaginatedPagesYouMayLikeEdge = (GraphQLPaginatedPagesYouMayLikeEdge)localCloner.buildMutable(GraphQLPaginatedPagesYouMayLikeEdge.class, "PaginatedPagesYouMayLikeEdge", 1103581503);
    // Same hand-off as cloneImmutable, on a mutable copy.
    localGraphQLPaginatedPagesYouMayLikeEdge.cachedTree = localCloner.details;
    return localGraphQLPaginatedPagesYouMayLikeEdge;
  }
  
  @Override
  public final ActiveNowStatusDetails getCachedTree()
  {
    ActiveNowStatusDetails localActiveNowStatusDetails = this.cachedTree;
    // Lazy creation on a null field, after which the same object keeps being returned.
    if (localActiveNowStatusDetails == null)
    {
      localActiveNowStatusDetails = ActiveNowStatusDetails.create();
      this.cachedTree = localActiveNowStatusDetails;
    }
    return localActiveNowStatusDetails;
  }
  
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    // Non-null constant despite @Nullable.
    return "PaginatedPagesYouMayLikeEdge";
  }
}
