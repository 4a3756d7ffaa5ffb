package com.facebook.http.protocol;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.error.GraphQLException;

/** The server knows no query by the persisted id sent: code 1675007. */
public class GraphQlInvalidQueryIdException extends GraphQLException {
  public GraphQlInvalidQueryIdException(GraphQLError error) {
    super(error);
  }
}
