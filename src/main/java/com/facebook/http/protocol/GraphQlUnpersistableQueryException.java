package com.facebook.http.protocol;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.error.GraphQLException;

/** The query can't be persisted on the server: code 1675013. */
public class GraphQlUnpersistableQueryException extends GraphQLException {
  public GraphQlUnpersistableQueryException(GraphQLError error) {
    super(error);
  }
}
