/*
 * Implements the FetchCmsQuery builder. setHash records the hash in a parameter set, and build
 * attaches that set to a typed query string and wraps it in a GraphQLRequest. The first build
 * caches the request. Later calls log a warning and return that same object, so parameters set
 * after the first build do not reach it.
 */
package com.facebook.zero.cms;

import com.facebook.debug.log.BLog;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.TypedGraphQLQueryString;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class FetchCmsQueryImpl {

  @GeneratedGraphQL
  public static final class Builder implements FetchCmsQuery.Builder {
    /**
     * Null until the first build; after that it holds the request every build call returns.
     */
    private GraphQLRequest request;
    private GraphQlQueryParamSet paramSet = new GraphQlQueryParamSet();

    Builder(byte ignored) {
      this();
    }

    private Builder() {
    }

    @Override
    public final FetchCmsQuery.Builder setHash(@Nullable String hash) {
      // Stored under the key "hash"; a null hash is passed to the parameter set unchanged.
      this.paramSet.set("hash", hash);
      return this;
    }

    @Override
    public final GraphQLRequest<FetchCmsQueryResponse> build() {
      // A repeated build is answered from the cache rather than creating a second request.
      if (this.request != null) {
        BLog.warn("FetchCmsQueryResponse",
            "Incorrect usage of query builder. Query should only be built once.");
        return this.request;
      }
      TypedGraphQLQueryString typedGraphQLQueryString =
          new TypedGraphQLQueryString<>(FetchCmsQueryResponseImpl.class, 755885682,
              416148177L, false, true, 0, "FetchCmsQuery", null, 416148177L, "fbandroid");
      // The parameters are attached before the request is created from the query string.
      typedGraphQLQueryString.setParams(this.paramSet);
      this.request = GraphQLRequest.create(typedGraphQLQueryString);
      return this.request;
    }
  }
}
