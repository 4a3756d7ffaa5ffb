package com.facebook.graphservice.interfaces;

/** A query prepared for the graph service: operation, variables and how to run it. */
public interface GraphQLQuery {
  boolean isLiveQuery();
}
