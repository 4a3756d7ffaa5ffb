package com.facebook.graphservice.interfaces;

import com.facebook.graphql.query.interfaces.IGraphQLRequest;

/**
 * hasService lets a caller test a request before calling getService with that same request.
 */
public interface GraphQLServiceProvider {

  /**
   * Check if there is a service to execute the request.
   *
   * @param request input request.
   *
   * @return true if there is a service to execute this request.
   */
  <T extends IGraphQLRequest> boolean hasService(T request);

  /**
   * Get a GraphQLService for the given request.
   *
   * @param request the request to be executed on this service.
   */
  <T extends IGraphQLRequest> GraphQLService getService(T request);

}
