/*
 * Mutation input for closing a cloud session. Unlike the queue-status and first-travel inputs, it
 * has no session id field, only actor, app and client mutation ids.
 */
package com.lorletix.graphql.oculus.calls;

import com.facebook.graphql.calls.GraphQlMutationCallInput;
import com.facebook.redex.annotations.MethodMeta;

public final class XOCCloudHorizonCloseSessionData extends GraphQlMutationCallInput {
  /**
   * The setter is marked deprecated, but set still stores actor_id like any other field.
   */
  @Deprecated
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"actor_id"}
  )
  public XOCCloudHorizonCloseSessionData setActorId(String actorId) {
    set("actor_id", actorId);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"app_id"}
  )
  public XOCCloudHorizonCloseSessionData setAppId(String appId) {
    set("app_id", appId);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"client_mutation_id"}
  )
  public XOCCloudHorizonCloseSessionData setClientMutationId(String clientMutationId) {
    set("client_mutation_id", clientMutationId);
    return this;
  }
}
