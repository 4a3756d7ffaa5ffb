/*
 * Model for the PagesYouMayFollowFeedUnitItem type that carries ActiveNowStatusDetails next to its
 * tree data but is not marked as a feed unit. Cloning asks a type-specific cloner for an immutable
 * or a mutable copy and then gives that copy the cloner's details through the public cachedTree
 * field. getCachedTree builds the details lazily and caches them in that field, so the clone
 * methods and the getter share one slot.
 */
package com.facebook.graphql.model;

import support.ActiveNowDetailsHolder;
import support.ActiveNowStatusDetails;
import support.GraphQLModel;
import support.PagesYouMayFollowFeedUnitItemCloner;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -488618419)
public final class GraphQLPagesYouMayFollowFeedUnitItem
  extends BaseModelWithTree
  implements ActiveNowDetailsHolder, GraphQLModel
{
  /**
   * Null until getCachedTree creates details or a clone method assigns the cloner's details to a
   * new copy. Being public, it is set directly instead of through a setter.
   */
  @Nullable
  public ActiveNowStatusDetails cachedTree = null;
  
  @DoNotStrip
  public GraphQLPagesYouMayFollowFeedUnitItem(int paramInt, @Nullable int[] paramArrayOfInt)
  {
    super(paramInt, paramArrayOfInt);
  }
  
  @Override
  public final BaseModelWithTree cloneImmutable()
  {
    PagesYouMayFollowFeedUnitItemCloner localCloner = PagesYouMayFollowFeedUnitItemCloner.forModel(this);
    // The literal and the tag repeat getTypeName and the @ModelIdentity typeTag, and the cast
    // relies on the class argument naming this same class.
    GraphQLPagesYouMayFollowFeedUnitItem localGraphQLPagesYouMayFollowFeedUnitItem = (GraphQLPagesYouMayFollowFeedUnitItem)localCloner.buildImmutable(GraphQLPagesYouMayFollowFeedUnitItem.class, "PagesYouMayFollowFeedUnitItem", -488618419);
    // Done after building, since it targets the result. A null value from the cloner leaves the
    // copy to create its own details on its first getCachedTree call.
    localGraphQLPagesYouMayFollowFeedUnitItem.cachedTree = localCloner.details;
    return localGraphQLPagesYouMayFollowFeedUnitItem;
  }
  
  @Override
  public final BaseModelWithTree cloneMutable()
  {
    PagesYouMayFollowFeedUnitItemCloner localCloner = PagesYouMayFollowFeedUnitItemCloner.forModel(this);
    GraphQLPagesYouMayFollowFeedUnitItem localGraphQLPagesYouMayFollowFeedUnitItem = (GraphQLPagesYouMayFollowFeedUnitItem)localCloner.buildMutable(GraphQLPagesYouMayFollowFeedUnitItem.class, "PagesYouMayFollowFeedUnitItem", -488618419);
    // Mirrors cloneImmutable step for step, except that the copy is built mutable.
    localGraphQLPagesYouMayFollowFeedUnitItem.cachedTree = localCloner.details;
    return localGraphQLPagesYouMayFollowFeedUnitItem;
  }
  
  @Override
  public final ActiveNowStatusDetails getCachedTree()
  {
    ActiveNowStatusDetails localActiveNowStatusDetails = this.cachedTree;
    // Lazy creation: the first call on a model whose field is null makes and stores new details,
    // and later calls return that stored object.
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
    // Always this literal, although the signature allows null.
    return "PagesYouMayFollowFeedUnitItem";
  }
}
