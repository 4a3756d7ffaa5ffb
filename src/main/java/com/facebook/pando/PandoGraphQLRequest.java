package com.facebook.pando;

import com.facebook.graphql.query.interfaces.IGraphQLRequest;

/** A GraphQL request handed to Pando instead of the graph service. */
public class PandoGraphQLRequest<T> {
  public final IGraphQLRequest<T> request;

  public PandoGraphQLRequest(IGraphQLRequest<T> request) {
    this.request = request;
  }
}
