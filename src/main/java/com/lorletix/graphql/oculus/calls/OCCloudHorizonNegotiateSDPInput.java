/*
 * Builds the input object for a GraphQL mutation call by collecting named fields. Each setter
 * passes its argument to the inherited set under one fixed snake_case key and returns the same
 * instance, so calls can be chained in any order on one object. No setter checks or converts its
 * value. The key in each MethodMeta annotation is the same literal passed to set. The
 * host_override field takes a nested input object built with XOCOCCloudHorizonHostOverride instead
 * of a scalar.
 */
package com.lorletix.graphql.oculus.calls;

import com.facebook.graphql.calls.GraphQlMutationCallInput;
import com.facebook.redex.annotations.MethodMeta;

import javax.annotation.Nullable;

/**
 * The class is final, so new fields are added here as further setters rather than in a subclass.
 * Calling a setter twice sends both values to set under the same key, and the inherited set
 * decides which one remains.
 */
public final class OCCloudHorizonNegotiateSDPInput extends GraphQlMutationCallInput {
    /**
     * Although marked Deprecated, this setter is still callable and writes actor_id the same way
     * as the other setters.
     */
    @MethodMeta(constantTypes = {"S"}, constantValues = {"actor_id"})
    @Deprecated
    public final OCCloudHorizonNegotiateSDPInput setActorId(String actorId) {
        set("actor_id", actorId);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"app_id"})
    public final OCCloudHorizonNegotiateSDPInput setAppId(String appId) {
        set("app_id", appId);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"client_mutation_id"})
    public final OCCloudHorizonNegotiateSDPInput setClientMutationId(String clientMutationId) {
        set("client_mutation_id", clientMutationId);
        return this;
    }

    /**
     * Nullable marks the parameters a caller may leave null: this one, cloud_game_id, dpi,
     * host_override, mobile_app_version, payload and the screen sizes.
     */
    @MethodMeta(constantTypes = {"S"}, constantValues = {"cloud_binary_id"})
    public final OCCloudHorizonNegotiateSDPInput setCloudBinaryId(@Nullable String cloudBinaryId) {
        set("cloud_binary_id", cloudBinaryId);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"cloud_game_id"})
    public final OCCloudHorizonNegotiateSDPInput setCloudGameId(@Nullable String cloudGameId) {
        set("cloud_game_id", cloudGameId);
        return this;
    }

    /**
     * dpi and the screen sizes are boxed Integer values, so null can be passed. By contrast,
     * gamepad_present and touch_present are sent as strings.
     */
    @MethodMeta(constantTypes = {"S"}, constantValues = {"dpi"})
    public final OCCloudHorizonNegotiateSDPInput setDpi(@Nullable Integer dpi) {
        set("dpi", dpi);
        return this;
    }

    /**
     * force_landscape and is_js_player take Boolean but, unlike dpi, carry no Nullable marker.
     */
    @MethodMeta(constantTypes = {"S"}, constantValues = {"force_landscape"})
    public final OCCloudHorizonNegotiateSDPInput setForceLandscape(Boolean forceLandscape) {
        set("force_landscape", forceLandscape);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"gamepad_present"})
    public final OCCloudHorizonNegotiateSDPInput setGamepadPresent(String gamepadPresent) {
        set("gamepad_present", gamepadPresent);
        return this;
    }

    /**
     * The nested object is passed as given, so fill in its host and port through its own setters.
     */
    @MethodMeta(constantTypes = {"S"}, constantValues = {"host_override"})
    public final OCCloudHorizonNegotiateSDPInput setHostOverride(@Nullable XOCOCCloudHorizonHostOverride hostOverride) {
        set("host_override", hostOverride);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"is_js_player"})
    public final OCCloudHorizonNegotiateSDPInput setIsJsPlayer(Boolean isJsPlayer) {
        set("is_js_player", isJsPlayer);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"mobile_app_id"})
    public final OCCloudHorizonNegotiateSDPInput setMobileAppId(String mobileAppId) {
        set("mobile_app_id", mobileAppId);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"mobile_app_version"})
    public final OCCloudHorizonNegotiateSDPInput setMobileAppVersion(@Nullable String mobileAppVersion) {
        set("mobile_app_version", mobileAppVersion);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"payload"})
    public final OCCloudHorizonNegotiateSDPInput setPayload(@Nullable String payload) {
        set("payload", payload);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"screen_height"})
    public final OCCloudHorizonNegotiateSDPInput setScreenHeight(@Nullable Integer screenHeight) {
        set("screen_height", screenHeight);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"screen_width"})
    public final OCCloudHorizonNegotiateSDPInput setScreenWidth(@Nullable Integer screenWidth) {
        set("screen_width", screenWidth);
        return this;
    }

    /**
     * sdp_offer and session_id are String setters with no Nullable marker.
     */
    @MethodMeta(constantTypes = {"S"}, constantValues = {"sdp_offer"})
    public final OCCloudHorizonNegotiateSDPInput setSdpOffer(String sdpOffer) {
        set("sdp_offer", sdpOffer);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"session_id"})
    public final OCCloudHorizonNegotiateSDPInput setSessionId(String sessionId) {
        set("session_id", sessionId);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"touch_present"})
    public final OCCloudHorizonNegotiateSDPInput setTouchPresent(String touchPresent) {
        set("touch_present", touchPresent);
        return this;
    }
}
