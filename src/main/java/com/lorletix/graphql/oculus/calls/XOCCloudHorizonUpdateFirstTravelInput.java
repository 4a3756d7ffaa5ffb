/*
 * Mutation input carrying actor, app, client mutation and session ids, each written under its
 * MethodMeta field by a setter that returns this for chaining.
 */
package com.lorletix.graphql.oculus.calls;

import com.facebook.graphql.calls.GraphQlMutationCallInput;
import com.facebook.redex.annotations.MethodMeta;

public final class XOCCloudHorizonUpdateFirstTravelInput extends GraphQlMutationCallInput {
  /**
   * The setter is marked deprecated, but actor_id is still stored when it is called.
   */
  @Deprecated
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"actor_id"}
  )
  public XOCCloudHorizonUpdateFirstTravelInput setActorId(String actorId) {
    set("actor_id", actorId);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"app_id"}
  )
  public XOCCloudHorizonUpdateFirstTravelInput setAppId(String appId) {
    set("app_id", appId);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"client_mutation_id"}
  )
  public XOCCloudHorizonUpdateFirstTravelInput setClientMutationId(String clientMutationId) {
    set("client_mutation_id", clientMutationId);
    return this;
  }

  /**
   * Uses the same session_id field name as the queue status and negotiate inputs.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"session_id"}
  )
  public XOCCloudHorizonUpdateFirstTravelInput setSessionId(String sessionId) {
    set("session_id", sessionId);
    return this;
  }
}
