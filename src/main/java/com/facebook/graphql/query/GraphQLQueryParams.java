/*
 * Chainable parameter holder that drops null values, stores the rest in a
 * GraphQlQueryParamCallInput it owns, and exposes them through toMap.
 */
package com.facebook.graphql.query;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.interfaces.IGraphQLQueryParams;
import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class GraphQLQueryParams
  implements IGraphQLQueryParams
{
  /**
   * Uses the GraphQlQueryParamCallInput class, not the package-private GraphQLQueryParamCallInput.
   */
  private final GraphQlQueryParamCallInput callInput = new GraphQlQueryParamCallInput();
  
  @Override
  public final Map<String, Object> toMap()
  {
    return callInput.getParamsMap();
  }
  
  public final GraphQLQueryParams putString(String name, @Nullable String value)
  {
    // A null value leaves the key out of the map entirely rather than mapping it to null.
    if (value != null) {
      callInput.putNullableString(name, value);
    }
    return this;
  }
  
  public final GraphQLQueryParams putInput(String name, GraphQlCallInput value)
  {
    if (value != null) {
      callInput.putInput(name, value);
    }
    return this;
  }
}
