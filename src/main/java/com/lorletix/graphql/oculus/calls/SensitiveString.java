/*
 * Single-field GraphQL input that wraps a string under sensitive_string_value; FXNativeAuth uses
 * it to carry the access token.
 */
package com.lorletix.graphql.oculus.calls;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.redex.annotations.MethodMeta;

public final class SensitiveString extends GraphQlCallInput {
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"sensitive_string_value"}
  )
  public SensitiveString setSensitiveStringValue(String sensitiveStringValue) {
    set("sensitive_string_value", sensitiveStringValue);
    return this;
  }
}
