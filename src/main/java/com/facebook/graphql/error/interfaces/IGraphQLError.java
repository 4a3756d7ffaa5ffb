/*
 * Exposes an error's message, which may be null.
 */
package com.facebook.graphql.error.interfaces;

import javax.annotation.Nullable;

public interface IGraphQLError {

  @Nullable
  String getMessage();
}
