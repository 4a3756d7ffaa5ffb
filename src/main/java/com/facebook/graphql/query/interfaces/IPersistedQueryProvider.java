package com.facebook.graphql.query.interfaces;

import javax.annotation.Nullable;

/**
 * Every lookup may return null, so check each result before use.
 */
public interface IPersistedQueryProvider {
  /** Returns query text for a specific operation name */
  @Nullable
  String getQueryText(String operationName);
  /** Returns persisted id for a specific operation name */
  @Nullable
  String getPersistedId(String operationName);
  /** Returns schema for a specific resource name */
  @Nullable
  @GraphQLSchema
  String getSchemaText(String resourceName);
}
