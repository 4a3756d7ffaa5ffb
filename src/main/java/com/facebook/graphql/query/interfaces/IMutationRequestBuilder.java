package com.facebook.graphql.query.interfaces;

/**
 * Creates a GraphQL mutation request.
 */
public interface IMutationRequestBuilder<Request extends IMutationRequest<ResponseModel>, ResponseModel> {
  Request build();
}
