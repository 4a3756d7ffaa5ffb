/*
 * One key/value pair of QP trigger context; QPTriggerContextInput collects these in a list.
 */
package com.lorletix.graphql.oculus.calls;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.redex.annotations.MethodMeta;

import javax.annotation.Nullable;

public final class QPTriggerContextDataTuple extends GraphQlCallInput {
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"context_key"}
  )
  public QPTriggerContextDataTuple setContextKey(String contextKey) {
    set("context_key", contextKey);
    return this;
  }

  /**
   * A null value is passed to set unchanged, and GraphQlCallInput determines how it is encoded.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"context_value"}
  )
  public QPTriggerContextDataTuple setContextValue(@Nullable String contextValue) {
    set("context_value", contextValue);
    return this;
  }
}
