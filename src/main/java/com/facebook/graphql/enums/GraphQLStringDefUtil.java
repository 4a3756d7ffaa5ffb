package com.facebook.graphql.enums;

import javax.annotation.Nullable;

/**
 * Reads string-def fields. The tree holds no list of a def's values, so a value passes as the
 * server sent it.
 */
public final class GraphQLStringDefUtil {
  private static final GraphQLStringDefUtil INSTANCE = new GraphQLStringDefUtil();

  public static GraphQLStringDefUtil getInstance() {
    return INSTANCE;
  }

  @Nullable
  public String resolve(String defName, @Nullable String value) {
    return value;
  }
}
