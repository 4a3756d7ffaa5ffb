package com.facebook.graphql.query.interfaces.capabilities;

public interface IGraphQLFriendlyNameCapability {

  /** Friendly name used to identify the query. */
  String getFriendlyName();
}
