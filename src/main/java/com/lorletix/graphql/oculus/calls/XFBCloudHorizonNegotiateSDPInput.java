/*
 * Mutation input for negotiating a cloud streaming session. It carries the SDP offer, session and
 * app identifiers, and client device details such as screen size, dpi, orientation and gamepad or
 * touch presence. Optional retry, enqueue and host-override data can be added as well. Each setter
 * writes one field under its MethodMeta name and returns this, so a caller chains setters and then
 * passes the object on.
 */
package com.lorletix.graphql.oculus.calls;

import com.facebook.graphql.calls.GraphQlMutationCallInput;
import com.facebook.redex.annotations.MethodMeta;

import javax.annotation.Nullable;

public final class XFBCloudHorizonNegotiateSDPInput extends GraphQlMutationCallInput {
  /**
   * The setter is marked deprecated, but actor_id is still written when it is called.
   */
  @Deprecated
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"actor_id"}
  )
  public XFBCloudHorizonNegotiateSDPInput setActorId(String actorId) {
    set("actor_id", actorId);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"app_id"}
  )
  public XFBCloudHorizonNegotiateSDPInput setAppId(String appId) {
    set("app_id", appId);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"client_mutation_id"}
  )
  public XFBCloudHorizonNegotiateSDPInput setClientMutationId(String clientMutationId) {
    set("client_mutation_id", clientMutationId);
    return this;
  }

  /**
   * The binary id and the game id below are both nullable, so either may be passed as null.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"cloud_binary_id"}
  )
  public XFBCloudHorizonNegotiateSDPInput setCloudBinaryId(@Nullable String cloudBinaryId) {
    set("cloud_binary_id", cloudBinaryId);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"cloud_game_id"}
  )
  public XFBCloudHorizonNegotiateSDPInput setCloudGameId(@Nullable String cloudGameId) {
    set("cloud_game_id", cloudGameId);
    return this;
  }

  /**
   * dpi, screen_height and screen_width take a boxed Integer so that null can be passed; for
   * example, a 1080×2400 screen at 420 dpi sets 1080, 2400 and 420.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"dpi"}
  )
  public XFBCloudHorizonNegotiateSDPInput setDpi(@Nullable Integer dpi) {
    set("dpi", dpi);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"force_landscape"}
  )
  public XFBCloudHorizonNegotiateSDPInput setForceLandscape(Boolean forceLandscape) {
    set("force_landscape", forceLandscape);
    return this;
  }

  /**
   * gamepad_present and touch_present are Strings rather than booleans, so the caller chooses the
   * text that is sent.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"gamepad_present"}
  )
  public XFBCloudHorizonNegotiateSDPInput setGamepadPresent(String gamepadPresent) {
    set("gamepad_present", gamepadPresent);
    return this;
  }

  /**
   * Nests an XFBCloudHostOverride holding an optional host and port, or null when there is no
   * override.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"host_override"}
  )
  public XFBCloudHorizonNegotiateSDPInput setHostOverride(@Nullable XFBCloudHostOverride hostOverride) {
    set("host_override", hostOverride);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"is_js_player"}
  )
  public XFBCloudHorizonNegotiateSDPInput setIsJsPlayer(Boolean isJsPlayer) {
    set("is_js_player", isJsPlayer);
    return this;
  }

  /**
   * mobile_app_id is not marked nullable, whereas mobile_app_version is.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"mobile_app_id"}
  )
  public XFBCloudHorizonNegotiateSDPInput setMobileAppId(String mobileAppId) {
    set("mobile_app_id", mobileAppId);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"mobile_app_version"}
  )
  public XFBCloudHorizonNegotiateSDPInput setMobileAppVersion(@Nullable String mobileAppVersion) {
    set("mobile_app_version", mobileAppVersion);
    return this;
  }

  /**
   * The payload is an optional free-form string and is stored as given.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"payload"}
  )
  public XFBCloudHorizonNegotiateSDPInput setPayload(@Nullable String payload) {
    set("payload", payload);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"screen_height"}
  )
  public XFBCloudHorizonNegotiateSDPInput setScreenHeight(@Nullable Integer screenHeight) {
    set("screen_height", screenHeight);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"screen_width"}
  )
  public XFBCloudHorizonNegotiateSDPInput setScreenWidth(@Nullable Integer screenWidth) {
    set("screen_width", screenWidth);
    return this;
  }

  /**
   * sdp_offer and session_id are non-null Strings, unlike most of the optional fields in this
   * class.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"sdp_offer"}
  )
  public XFBCloudHorizonNegotiateSDPInput setSdpOffer(String sdpOffer) {
    set("sdp_offer", sdpOffer);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"session_id"}
  )
  public XFBCloudHorizonNegotiateSDPInput setSessionId(String sessionId) {
    set("session_id", sessionId);
    return this;
  }

  /**
   * silent_retry is a nullable Integer, not a Boolean.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"silent_retry"}
  )
  public XFBCloudHorizonNegotiateSDPInput setSilentRetry(@Nullable Integer silentRetry) {
    set("silent_retry", silentRetry);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"touch_present"}
  )
  public XFBCloudHorizonNegotiateSDPInput setTouchPresent(String touchPresent) {
    set("touch_present", touchPresent);
    return this;
  }

  /**
   * was_enqueued is the only Boolean field here that is marked nullable.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"was_enqueued"}
  )
  public XFBCloudHorizonNegotiateSDPInput setWasEnqueued(@Nullable Boolean wasEnqueued) {
    set("was_enqueued", wasEnqueued);
    return this;
  }
}
