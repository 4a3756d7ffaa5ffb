/*
 * Model for the PagesYouMayLikeFeedUnitItem type that stores ActiveNowStatusDetails next to its
 * tree data and is not a feed unit. Both clone methods fetch a type-specific cloner for this
 * model, build the copy through it and then move the cloner's details onto the copy's public
 * cachedTree field. getCachedTree lazily creates the details in that same field, tying the getter
 * and the cloning path to one slot.
 */
package com.facebook.graphql.model;

import support.ActiveNowDetailsHolder;
import support.ActiveNowStatusDetails;
import support.GraphQLModel;
import support.PagesYouMayLikeFeedUnitItemCloner;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 936094025)
public final class GraphQLPagesYouMayLikeFeedUnitItem
  extends BaseModelWithTree
  implements ActiveNowDetailsHolder, GraphQLModel
{
  /**
   * Public and initially null. getCachedTree fills it on first use, and the clone methods assign
   * it on each copy they build.
   */
  @Nullable
  public ActiveNowStatusDetails cachedTree = null;
  
  @DoNotStrip
  public GraphQLPagesYouMayLikeFeedUnitItem(int paramInt, @Nullable int[] paramArrayOfInt)
  {
    super(paramInt, paramArrayOfInt);
  }
  
  @Override
  public final BaseModelWithTree cloneImmutable()
  {
    PagesYouMayLikeFeedUnitItemCloner localCloner = PagesYouMayLikeFeedUnitItemCloner.forModel(this);
    // The arguments must agree with this class, getTypeName and the @ModelIdentity typeTag, or the
    // cast and the copy's identity would not line up.
    GraphQLPagesYouMayLikeFeedUnitItem localGraphQLPagesYouMayLikeFeedUnitItem = (GraphQLPagesYouMayLikeFeedUnitItem)localCloner.buildImmutable(GraphQLPagesYouMayLikeFeedUnitItem.class, "PagesYouMayLikeFeedUnitItem", 936094025);
    // Placed after the build because the target is the built copy. Null details here leave the
    // copy to create new ones lazily.
    localGraphQLPagesYouMayLikeFeedUnitItem.cachedTree = localCloner.details;
    return localGraphQLPagesYouMayLikeFeedUnitItem;
  }
  
  @Override
  public final BaseModelWithTree cloneMutable()
  {
    PagesYouMayLikeFeedUnitItemCloner localCloner = PagesYouMayLikeFeedUnitItemCloner.forModel(this);
    GraphQLPagesYouMayLikeFeedUnitItem localGraphQLPagesYouMayLikeFeedUnitItem = (GraphQLPagesYouMayLikeFeedUnitItem)localCloner.buildMutable(GraphQLPagesYouMayLikeFeedUnitItem.class, "PagesYouMayLikeFeedUnitItem", 936094025);
    // Same steps as cloneImmutable, with a mutable build.
    localGraphQLPagesYouMayLikeFeedUnitItem.cachedTree = localCloner.details;
    return localGraphQLPagesYouMayLikeFeedUnitItem;
  }
  
  @Override
  public final ActiveNowStatusDetails getCachedTree()
  {
    ActiveNowStatusDetails localActiveNowStatusDetails = this.cachedTree;
    // A fresh details object is made only when the field is null, and it is then returned on every
    // later call.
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
    // Returns a constant non-null name.
    return "PagesYouMayLikeFeedUnitItem";
  }
}
