/*
 * Declares the typed query object for WorkCommunityPeekQuery, so running it yields results through
 * WorkCommunityPeekQueryTreeModel as the WorkCommunityPeekQuery interface.
 */
package com.facebook.auth.protocol;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.TypedGraphQLQueryString;

/**
 * Query string for the WorkCommunityPeekQuery.
 */
@GeneratedGraphQL

public final class WorkCommunityPeekGraphQL {
  // Use this class to execute queries
  public static class WorkCommunityPeekQueryString extends TypedGraphQLQueryString<WorkCommunityPeekGraphQLInterfaces.WorkCommunityPeekQuery> {
    public WorkCommunityPeekQueryString() {
      // The int -64515070 matches the @ModelIdentity typeTag on WorkCommunityPeekQueryTreeModel;
      // keep the two equal when either changes.
      super(WorkCommunityPeekGraphQLModels.WorkCommunityPeekQueryTreeModel.class, -64515070, 4230452226L, false, true, 0, "WorkCommunityPeekQuery", "viewer", 4230452226L, "fbandroid");
    }

  }

}
