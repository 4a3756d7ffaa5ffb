package com.facebook.graphql.query.interfaces;

/** A live subscription to a query's results; cancel ends it. */
public interface IGraphQLToken {
  void cancel();
}
