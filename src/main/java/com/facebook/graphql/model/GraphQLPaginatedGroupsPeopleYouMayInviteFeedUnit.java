/*
 * Model for the PaginatedGroupsPeopleYouMayInviteFeedUnit type, a feed unit that carries
 * ActiveNowStatusDetails. Unlike the forModel-based classes, the clone methods assemble the cloner
 * by hand in a fixed order. They construct it from this model, or from null if the JNI check
 * fails, copy fields into it, give it details taken from getCachedTree, and finish it. They then
 * build the copy and set its cachedTree from the cloner. getCachedTree lazily creates and stores
 * the details, and cloning relies on it.
 */
package com.facebook.graphql.model;

import support.ActiveNowDetailsHolder;
import support.ActiveNowStatusDetails;
import support.FeedUnitMarker;
import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.PaginatedGroupsPeopleYouMayInviteFeedUnitCloner;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1269874625)
public final class GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit
  extends BaseModelWithTree
  implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel
{
  /**
   * Null until getCachedTree runs. Cloning always calls getCachedTree, so after any clone this
   * field on the source is non-null too.
   */
  @Nullable
  public ActiveNowStatusDetails cachedTree = null;
  
  @DoNotStrip
  public GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit(int paramInt, @Nullable int[] paramArrayOfInt)
  {
    super(paramInt, paramArrayOfInt);
  }
  
  @Override
  public final BaseModelWithTree cloneImmutable()
  {
    // A model that fails isValidGraphServicesJNIModel is passed to the cloner as null, but
    // copyFields below still reads from this.
    GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit localUnit = isValidGraphServicesJNIModel() ? this : null;
    PaginatedGroupsPeopleYouMayInviteFeedUnitCloner localCloner = new PaginatedGroupsPeopleYouMayInviteFeedUnitCloner(localUnit);
    // Fields are copied before details are set and before finish, so finish sees both.
    GraphQLModelHelper.copyFields(localCloner, this);
    // getCachedTree is used rather than the raw field, so details exist even for a model that
    // never had them, and that model gets its field filled as a side effect of cloning.
    localCloner.details = GraphQLModelHelper.detailsOf(getCachedTree());
    // finish comes after the fields and details are in place and before the build.
    localCloner.finish();
    // The name and the tag match getTypeName and the @ModelIdentity typeTag.
    GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit localResult = (GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit)localCloner.buildImmutable(GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit.class, "PaginatedGroupsPeopleYouMayInviteFeedUnit", 1269874625);
    // Reads the cloner's details after finish and the build, not the value taken from
    // getCachedTree earlier, then stores them on the copy.
    localResult.cachedTree = localCloner.details;
    return localResult;
  }
  
  @Override
  public final BaseModelWithTree cloneMutable()
  {
    GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit localUnit = isValidGraphServicesJNIModel() ? this : null;
    PaginatedGroupsPeopleYouMayInviteFeedUnitCloner localCloner = new PaginatedGroupsPeopleYouMayInviteFeedUnitCloner(localUnit);
    GraphQLModelHelper.copyFields(localCloner, this);
    localCloner.details = GraphQLModelHelper.detailsOf(getCachedTree());
    localCloner.finish();
    // Same sequence as cloneImmutable, ending in a mutable build.
    GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit localResult = (GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit)localCloner.buildMutable(GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit.class, "PaginatedGroupsPeopleYouMayInviteFeedUnit", 1269874625);
    localResult.cachedTree = localCloner.details;
    return localResult;
  }
  
  @Override
  public final ActiveNowStatusDetails getCachedTree()
  {
    ActiveNowStatusDetails localActiveNowStatusDetails = this.cachedTree;
    // Creates and stores details only when the field is null, so one instance is reused
    // afterwards.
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
    return "PaginatedGroupsPeopleYouMayInviteFeedUnit";
  }
}
