/*
 * Builds the single zero-rating GraphQL request. setIsDialtone records the is_dialtone parameter
 * and whether it is non-null. build() then wraps those parameters in a query string typed to
 * SingleZeroRatingAPIResponseImpl. The builder keeps the parameter set and the built request as
 * mutable state. For that reason a non-null is_dialtone must be set before build(), and the first
 * request built is reused on later calls.
 */
package com.facebook.zero.protocol.graphql;

import com.facebook.debug.log.BLog;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.TypedGraphQLQueryString;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;

/**
* Query Builder Implementation.
*/
@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class SingleZeroRatingAPIQueryImpl {

  @GeneratedGraphQL
  public final static class Builder implements SingleZeroRatingAPIQuery.Builder {
    private GraphQLRequest request;
    private GraphQlQueryParamSet queryParams = new GraphQlQueryParamSet();
    private boolean isDialtoneSet = false;

    public Builder(byte ignored) {
      this();
    }

    private Builder() {
    }
    @Override
    public final SingleZeroRatingAPIQuery.Builder setIsDialtone(Boolean isDialtone){
        queryParams.set("is_dialtone", isDialtone);
        // A later call with null clears the flag, so setting a value and then clearing it still
        // makes build() fail.
        isDialtoneSet = isDialtone != null;
      return this;
    }

    @Override
     public final GraphQLRequest<SingleZeroRatingAPIResponse> build() {
        // This runs before the cached-request check, so every build() call, not only the first,
        // throws IllegalArgumentException unless a non-null is_dialtone was set.
        Preconditions.checkArgument(isDialtoneSet);
        if (request != null) {
            BLog.warn("SingleZeroRatingAPIResponse", "Incorrect usage of query builder. Query should only be built once.");
            // Later calls return the first request object instead of building a new one.
            return request;
        }
        // The 1941756801 argument equals the @ModelIdentity typeTag of
        // SingleZeroRatingAPIResponseImpl, the class passed alongside it.
        TypedGraphQLQueryString graphQlQueryString =
                new TypedGraphQLQueryString<>(SingleZeroRatingAPIResponseImpl.class, 1941756801, 2971127382L, false, true, 0, "SingleZeroRatingAPI", null, 2971127382L, "fbandroid");
        graphQlQueryString.setParams(queryParams);
        request = GraphQLRequest.create(graphQlQueryString);
        return request;
    }

  }
}
