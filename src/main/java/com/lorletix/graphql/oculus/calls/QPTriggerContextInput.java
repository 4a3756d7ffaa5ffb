/*
 * Wraps a nullable list of QPTriggerContextDataTuple key/value entries under context_data_tuples
 * and returns this, so the call can be chained.
 */
package com.lorletix.graphql.oculus.calls;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.redex.annotations.MethodMeta;

import java.util.List;

import javax.annotation.Nullable;

public final class QPTriggerContextInput extends GraphQlCallInput {
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"context_data_tuples"}
  )
  public QPTriggerContextInput setContextDataTuples(@Nullable List<QPTriggerContextDataTuple> contextDataTuples) {
    set("context_data_tuples", contextDataTuples);
    return this;
  }
}
