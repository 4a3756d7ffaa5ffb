/*
 * Mutation input for an app consent decision. It carries identifiers, the consent state and type,
 * an embargo window and an optional decision time, each stored under its MethodMeta field name by
 * a setter that returns this.
 */
package com.lorletix.graphql.oculus.calls;

import com.facebook.graphql.calls.GraphQlMutationCallInput;
import com.facebook.redex.annotations.MethodMeta;

import javax.annotation.Nullable;

public final class SetRlAppConsentData extends GraphQlMutationCallInput {
  /**
   * The actor_id setter is marked deprecated, but it still stores its value like the other setters
   * do.
   */
  @Deprecated
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"actor_id"}
  )
  public SetRlAppConsentData setActorId(String actorId) {
    set("actor_id", actorId);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"app_id"}
  )
  public SetRlAppConsentData setAppId(String appId) {
    set("app_id", appId);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"client_mutation_id"}
  )
  public SetRlAppConsentData setClientMutationId(String clientMutationId) {
    set("client_mutation_id", clientMutationId);
    return this;
  }

  /**
   * The decision time is a nullable String rather than a numeric or date type, so callers format
   * it themselves.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"consent_decision_time"}
  )
  public SetRlAppConsentData setConsentDecisionTime(@Nullable String consentDecisionTime) {
    set("consent_decision_time", consentDecisionTime);
    return this;
  }

  /**
   * The consent state accepts strings marked with ConsentState, just as type below accepts strings
   * marked with RLConsentType.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"consent_state"}
  )
  public SetRlAppConsentData setConsentState(@ConsentState String consentState) {
    set("consent_state", consentState);
    return this;
  }

  /**
   * The window in milliseconds is passed as a String, so callers convert numbers first; for
   * example, one day is 24 × 3600 × 1000 = 86400000 and is sent as "86400000".
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"embargo_window_ms"}
  )
  public SetRlAppConsentData setEmbargoWindowMs(String embargoWindowMs) {
    set("embargo_window_ms", embargoWindowMs);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"type"}
  )
  public SetRlAppConsentData setType(@RLConsentType String type) {
    set("type", type);
    return this;
  }
}
