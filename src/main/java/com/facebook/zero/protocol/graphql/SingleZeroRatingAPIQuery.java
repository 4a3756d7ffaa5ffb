/*
 * Declares the builder contract for the single zero-rating query. Builder combines the generic
 * request-builder interface, typed to SingleZeroRatingAPIResponse, with the one input setter from
 * BuilderForIsDialtone.
 */
package com.facebook.zero.protocol.graphql;

import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.interfaces.IGraphQLRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class SingleZeroRatingAPIQuery {

  /** Query Builder Classes */
  @GeneratedGraphQL
  public interface Builder extends
          IGraphQLRequestBuilder<GraphQLRequest<SingleZeroRatingAPIResponse>, SingleZeroRatingAPIResponse>,
          BuilderForIsDialtone {
  }

  @GeneratedGraphQL
  public interface BuilderForIsDialtone {
    /**
     * Returns Builder, so a caller can chain straight into build().
     */
    Builder setIsDialtone(final Boolean isDialtone);
  }
}
