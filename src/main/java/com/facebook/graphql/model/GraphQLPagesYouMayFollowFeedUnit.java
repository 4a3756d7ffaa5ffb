/*
 * Model for the PagesYouMayFollowFeedUnit type, marked as a feed unit, that also holds an
 * ActiveNowStatusDetails object beside its tree data. Each clone method gets a type-specific
 * cloner for this model, builds an immutable or a mutable copy through it, then sets the copy's
 * cachedTree from the cloner's details. getCachedTree creates those details lazily on first call
 * and stores them in the same public field that the clone methods write directly.
 */
package com.facebook.graphql.model;

import support.ActiveNowDetailsHolder;
import support.ActiveNowStatusDetails;
import support.FeedUnitMarker;
import support.GraphQLModel;
import support.PagesYouMayFollowFeedUnitCloner;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 768029075)
public final class GraphQLPagesYouMayFollowFeedUnit
  extends BaseModelWithTree
  implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel
{
  /**
   * Starts null and is filled either by getCachedTree on first use or by a clone method on the new
   * copy. It is public because the clone methods assign it from outside the instance they build.
   */
  @Nullable
  public ActiveNowStatusDetails cachedTree = null;
  
  @DoNotStrip
  public GraphQLPagesYouMayFollowFeedUnit(int paramInt, @Nullable int[] paramArrayOfInt)
  {
    super(paramInt, paramArrayOfInt);
  }
  
  @Override
  public final BaseModelWithTree cloneImmutable()
  {
    PagesYouMayFollowFeedUnitCloner localCloner = PagesYouMayFollowFeedUnitCloner.forModel(this);
    // The class, the type name and the tag passed here match the class itself, getTypeName and the
    // @ModelIdentity typeTag, and the cast depends on the class argument.
    GraphQLPagesYouMayFollowFeedUnit localGraphQLPagesYouMayFollowFeedUnit = (GraphQLPagesYouMayFollowFeedUnit)localCloner.buildImmutable(GraphQLPagesYouMayFollowFeedUnit.class, "PagesYouMayFollowFeedUnit", 768029075);
    // Must follow the build because it writes onto the built object. If the cloner's details are
    // null, the copy's field stays null, and its first getCachedTree call creates fresh details.
    localGraphQLPagesYouMayFollowFeedUnit.cachedTree = localCloner.details;
    return localGraphQLPagesYouMayFollowFeedUnit;
  }
  
  @Override
  public final BaseModelWithTree cloneMutable()
  {
    PagesYouMayFollowFeedUnitCloner localCloner = PagesYouMayFollowFeedUnitCloner.forModel(this);
    GraphQLPagesYouMayFollowFeedUnit localGraphQLPagesYouMayFollowFeedUnit = (GraphQLPagesYouMayFollowFeedUnit)localCloner.buildMutable(GraphQLPagesYouMayFollowFeedUnit.class, "PagesYouMayFollowFeedUnit", 768029075);
    // Same hand-off as in cloneImmutable. Only the build call differs between the two paths.
    localGraphQLPagesYouMayFollowFeedUnit.cachedTree = localCloner.details;
    return localGraphQLPagesYouMayFollowFeedUnit;
  }
  
  @Override
  public final ActiveNowStatusDetails getCachedTree()
  {
    ActiveNowStatusDetails localActiveNowStatusDetails = this.cachedTree;
    // Creation happens only when the field is null, so every later call on this instance returns
    // the same object until a clone or another writer replaces the field.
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
    // Non-null in practice, despite the @Nullable from the overridden signature.
    return "PagesYouMayFollowFeedUnit";
  }
}
