/*
 * Mutation input for a cloud queue status request. It carries app, client mutation and session ids
 * plus an optional cloud game id, and each setter returns this so calls can be chained.
 */
package com.lorletix.graphql.oculus.calls;

import com.facebook.graphql.calls.GraphQlMutationCallInput;
import com.facebook.redex.annotations.MethodMeta;

import javax.annotation.Nullable;

public final class XFBCloudHorizonQueueStatusInput extends GraphQlMutationCallInput {
  /**
   * The setter is marked deprecated, but actor_id is still stored when it is called.
   */
  @Deprecated
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"actor_id"}
  )
  public XFBCloudHorizonQueueStatusInput setActorId(String actorId) {
    set("actor_id", actorId);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"app_id"}
  )
  public XFBCloudHorizonQueueStatusInput setAppId(String appId) {
    set("app_id", appId);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"client_mutation_id"}
  )
  public XFBCloudHorizonQueueStatusInput setClientMutationId(String clientMutationId) {
    set("client_mutation_id", clientMutationId);
    return this;
  }

  /**
   * Nullable, so a status request can be sent without a game id.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"cloud_game_id"}
  )
  public XFBCloudHorizonQueueStatusInput setCloudGameId(@Nullable String cloudGameId) {
    set("cloud_game_id", cloudGameId);
    return this;
  }

  /**
   * Uses the same session_id field name as the negotiate input.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"session_id"}
  )
  public XFBCloudHorizonQueueStatusInput setSessionId(String sessionId) {
    set("session_id", sessionId);
    return this;
  }
}
