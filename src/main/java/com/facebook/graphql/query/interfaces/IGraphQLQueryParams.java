/*
 * Exposes query parameters as a map from parameter name to value.
 */
package com.facebook.graphql.query.interfaces;

import java.util.Map;

public interface IGraphQLQueryParams {
  Map<String, Object> toMap();
}
