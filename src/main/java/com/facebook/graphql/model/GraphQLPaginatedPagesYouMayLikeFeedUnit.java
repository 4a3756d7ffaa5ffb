/*
 * Model for the PaginatedPagesYouMayLikeFeedUnit type, marked as a feed unit, that keeps
 * ActiveNowStatusDetails next to its tree data. Cloning gets a type-specific cloner for this
 * model, lets it build an immutable or a mutable copy, and then stores the cloner's details on
 * that copy through the public cachedTree field. getCachedTree fills the same field on first call,
 * so both cloning and reads go through one slot.
 */
package com.facebook.graphql.model;

import support.ActiveNowDetailsHolder;
import support.ActiveNowStatusDetails;
import support.FeedUnitMarker;
import support.GraphQLModel;
import support.PaginatedPagesYouMayLikeFeedUnitCloner;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -152378092)
public final class GraphQLPaginatedPagesYouMayLikeFeedUnit
  extends BaseModelWithTree
  implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel
{
  /**
   * Public and null by default. Written by getCachedTree on first use, and by the clone methods on
   * the copies they return.
   */
  @Nullable
  public ActiveNowStatusDetails cachedTree = null;
  
  @DoNotStrip
  public GraphQLPaginatedPagesYouMayLikeFeedUnit(int paramInt, @Nullable int[] paramArrayOfInt)
  {
    super(paramInt, paramArrayOfInt);
  }
  
  @Override
  public final BaseModelWithTree cloneImmutable()
  {
    PaginatedPagesYouMayLikeFeedUnitCloner localCloner = PaginatedPagesYouMayLikeFeedUnitCloner.forModel(this);
    // The class, the name and the tag must correspond to this class, getTypeName and the
    // @ModelIdentity typeTag, or the cast fails or the identity diverges.
    GraphQLPaginatedPagesYouMayLikeFeedUnit localGraphQLPaginatedPagesYouMayLikeFeedUnit = (GraphQLPaginatedPagesYouMayLikeFeedUnit)localCloner.buildImmutable(GraphQLPaginatedPagesYouMayLikeFeedUnit.class, "PaginatedPagesYouMayLikeFeedUnit", -152378092);
    // Must come after the build, since it sets a field on the built object. With null details from
    // the cloner, the copy creates fresh ones when first asked.
    localGraphQLPaginatedPagesYouMayLikeFeedUnit.cachedTree = localCloner.details;
    return localGraphQLPaginatedPagesYouMayLikeFeedUnit;
  }
  
  @Override
  public final BaseModelWithTree cloneMutable()
  {
    PaginatedPagesYouMayLikeFeedUnitCloner localCloner = PaginatedPagesYouMayLikeFeedUnitCloner.forModel(this);
    GraphQLPaginatedPagesYouMayLikeFeedUnit localGraphQLPaginatedPagesYouMayLikeFeedUnit = (GraphQLPaginatedPagesYouMayLikeFeedUnit)localCloner.buildMutable(GraphQLPaginatedPagesYouMayLikeFeedUnit.class, "PaginatedPagesYouMayLikeFeedUnit", -152378092);
    // Mirrors cloneImmutable, with a mutable build.
    localGraphQLPaginatedPagesYouMayLikeFeedUnit.cachedTree = localCloner.details;
    return localGraphQLPaginatedPagesYouMayLikeFeedUnit;
  }
  
  @Override
  public final ActiveNowStatusDetails getCachedTree()
  {
    // Reads the field once, and only when it is null creates and stores new details, which every
    // later call returns.
    ActiveNowStatusDetails localActiveNowStatusDetails = this.cachedTree;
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
    // Returns a fixed non-null type name.
    return "PaginatedPagesYouMayLikeFeedUnit";
  }
}
