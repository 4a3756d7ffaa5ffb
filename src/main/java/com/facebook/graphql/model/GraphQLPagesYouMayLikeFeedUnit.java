/*
 * Model for the PagesYouMayLikeFeedUnit type, marked as a feed unit, holding
 * ActiveNowStatusDetails beside its tree. Each clone method obtains a type-specific cloner from
 * this model, lets it build the copy, immutable or mutable, and then copies the cloner's details
 * into the new object's cachedTree. getCachedTree fills the same field on demand, so a model
 * always hands out one details object once it has one.
 */
package com.facebook.graphql.model;

import support.ActiveNowDetailsHolder;
import support.ActiveNowStatusDetails;
import support.FeedUnitMarker;
import support.GraphQLModel;
import support.PagesYouMayLikeFeedUnitCloner;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1328880735)
public final class GraphQLPagesYouMayLikeFeedUnit
  extends BaseModelWithTree
  implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel
{
  /**
   * Shared by getCachedTree, which fills it when null, and by the clone methods, which set it on
   * the copies they return.
   */
  @Nullable
  public ActiveNowStatusDetails cachedTree = null;
  
  @DoNotStrip
  public GraphQLPagesYouMayLikeFeedUnit(int paramInt, @Nullable int[] paramArrayOfInt)
  {
    super(paramInt, paramArrayOfInt);
  }
  
  @Override
  public final BaseModelWithTree cloneImmutable()
  {
    PagesYouMayLikeFeedUnitCloner localCloner = PagesYouMayLikeFeedUnitCloner.forModel(this);
    // The class argument decides what the cast can accept. The name and the tag must equal
    // getTypeName and the @ModelIdentity typeTag.
    GraphQLPagesYouMayLikeFeedUnit localGraphQLPagesYouMayLikeFeedUnit = (GraphQLPagesYouMayLikeFeedUnit)localCloner.buildImmutable(GraphQLPagesYouMayLikeFeedUnit.class, "PagesYouMayLikeFeedUnit", -1328880735);
    // Has to run after the build, because it writes to the result. When the cloner holds null
    // details, the copy creates its own on its first getCachedTree call.
    localGraphQLPagesYouMayLikeFeedUnit.cachedTree = localCloner.details;
    return localGraphQLPagesYouMayLikeFeedUnit;
  }
  
  @Override
  public final BaseModelWithTree cloneMutable()
  {
    PagesYouMayLikeFeedUnitCloner localCloner = PagesYouMayLikeFeedUnitCloner.forModel(this);
    GraphQLPagesYouMayLikeFeedUnit localGraphQLPagesYouMayLikeFeedUnit = (GraphQLPagesYouMayLikeFeedUnit)localCloner.buildMutable(GraphQLPagesYouMayLikeFeedUnit.class, "PagesYouMayLikeFeedUnit", -1328880735);
    // Identical hand-off to cloneImmutable, using the mutable build.
    localGraphQLPagesYouMayLikeFeedUnit.cachedTree = localCloner.details;
    return localGraphQLPagesYouMayLikeFeedUnit;
  }
  
  @Override
  public final ActiveNowStatusDetails getCachedTree()
  {
    ActiveNowStatusDetails localActiveNowStatusDetails = this.cachedTree;
    // New details are created and stored only on a null field, so repeated calls return the same
    // instance.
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
    // Returns a fixed non-null name, though @Nullable is kept from the signature.
    return "PagesYouMayLikeFeedUnit";
  }
}
