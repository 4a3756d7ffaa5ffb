/*
 * Package-private GraphQlCallInput subclass whose typed setters for a nullable string and a nested
 * input both delegate to the inherited put.
 */
package com.facebook.graphql.query;

import com.facebook.graphql.calls.GraphQlCallInput;

import javax.annotation.Nullable;

class GraphQLQueryParamCallInput
  extends GraphQlCallInput
{
  public final void putString(String key, @Nullable String value)
  {
    put(key, value);
  }
  
  public final void putInput(String key, GraphQlCallInput value)
  {
    put(key, value);
  }
}
