/*
 * Mutation input that pairs a flow string with a nested FXNativeAuth object under native_auth.
 * Each setter stores its value under the field named in MethodMeta and returns this, so calls can
 * be chained.
 */
package com.lorletix.graphql.oculus.calls;

import com.facebook.graphql.calls.GraphQlMutationCallInput;
import com.facebook.redex.annotations.MethodMeta;

public final class FxcalNativeAuthStoreData extends GraphQlMutationCallInput {
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"flow"}
  )
  public FxcalNativeAuthStoreData setFlow(@FXLinkingFlowWebType String flow) {
    set("flow", flow);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"native_auth"}
  )
  public FxcalNativeAuthStoreData setNativeAuth(FXNativeAuth nativeAuth) {
    set("native_auth", nativeAuth);
    return this;
  }
}
