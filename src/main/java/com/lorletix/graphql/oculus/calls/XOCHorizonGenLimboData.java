/*
 * Minimal mutation input with only a deprecated actor id and a client mutation id; each setter
 * stores its value and returns this.
 */
package com.lorletix.graphql.oculus.calls;

import com.facebook.graphql.calls.GraphQlMutationCallInput;
import com.facebook.redex.annotations.MethodMeta;

public final class XOCHorizonGenLimboData extends GraphQlMutationCallInput {
  @Deprecated
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"actor_id"}
  )
  public XOCHorizonGenLimboData setActorId(String actorId) {
    set("actor_id", actorId);
    return this;
  }

  /**
   * client_mutation_id is the only field in this class whose setter is not deprecated.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"client_mutation_id"}
  )
  public XOCHorizonGenLimboData setClientMutationId(String clientMutationId) {
    set("client_mutation_id", clientMutationId);
    return this;
  }
}
