/*
 * Declares the builder contract for the FetchCmsQuery GraphQL request: callers may set a nullable
 * hash parameter, then build a request typed to FetchCmsQueryResponse.
 */
package com.facebook.zero.cms;

import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.interfaces.IGraphQLRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class FetchCmsQuery {

  @GeneratedGraphQL
  public interface Builder extends IGraphQLRequestBuilder<GraphQLRequest<FetchCmsQueryResponse>, FetchCmsQueryResponse> {
      Builder setHash(@Nullable String hash);
  }
}
