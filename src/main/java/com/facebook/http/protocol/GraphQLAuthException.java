package com.facebook.http.protocol;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.error.GraphQLException;

/** The session is not (or no longer) authorised: codes 102 and 190. */
public class GraphQLAuthException extends GraphQLException {
  public GraphQLAuthException(GraphQLError error) {
    super(error);
  }
}
