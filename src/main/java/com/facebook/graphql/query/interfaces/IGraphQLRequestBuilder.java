/*
 * Builder contract whose build returns a request typed by its response model and is annotated
 * thread-safe.
 */
package com.facebook.graphql.query.interfaces;

import com.facebook.infer.annotation.ThreadSafe;

/**
 * Creates a GraphQL request.
 */
public interface IGraphQLRequestBuilder<Request extends IGraphQLRequest<ResponseModel>, ResponseModel> {
  @ThreadSafe
  public Request build();
}
