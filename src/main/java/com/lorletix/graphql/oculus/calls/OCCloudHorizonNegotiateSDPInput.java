package com.lorletix.graphql.oculus.calls;

import com.facebook.graphql.calls.GraphQlMutationCallInput;
import com.facebook.redex.annotations.MethodMeta;

import javax.annotation.Nullable;

/**
 * Setters chain because each returns this; each passes the key string from its MethodMeta
 * annotation along with the value.
 */
public final class OCCloudHorizonNegotiateSDPInput extends GraphQlMutationCallInput {
    /**
     * Deprecated, but still sends actor_id exactly like the other setters.
     */
    @MethodMeta(constantTypes = {"S"}, constantValues = {"actor_id"})
    @Deprecated
    public final OCCloudHorizonNegotiateSDPInput setActorId(String str) {
        set("actor_id", str);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"app_id"})
    public final OCCloudHorizonNegotiateSDPInput setAppId(String str) {
        set("app_id", str);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"client_mutation_id"})
    public final OCCloudHorizonNegotiateSDPInput setClientMutationId(String str) {
        set("client_mutation_id", str);
        return this;
    }

    /**
     * Only setters marked Nullable are annotated to accept null; nothing here checks non-annotated
     * arguments either.
     */
    @MethodMeta(constantTypes = {"S"}, constantValues = {"cloud_binary_id"})
    public final OCCloudHorizonNegotiateSDPInput setCloudBinaryId(@Nullable String str) {
        set("cloud_binary_id", str);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"cloud_game_id"})
    public final OCCloudHorizonNegotiateSDPInput setCloudGameId(@Nullable String str) {
        set("cloud_game_id", str);
        return this;
    }

    /**
     * The dpi and screen dimensions are boxed Integers, so null is allowed and no range is
     * enforced here.
     */
    @MethodMeta(constantTypes = {"S"}, constantValues = {"dpi"})
    public final OCCloudHorizonNegotiateSDPInput setDpi(@Nullable Integer num) {
        set("dpi", num);
        return this;
    }

    /**
     * Boxed Boolean without a Nullable annotation, unlike the Integer fields.
     */
    @MethodMeta(constantTypes = {"S"}, constantValues = {"force_landscape"})
    public final OCCloudHorizonNegotiateSDPInput setForceLandscape(Boolean bool) {
        set("force_landscape", bool);
        return this;
    }

    /**
     * gamepad_present and touch_present take a String, not a Boolean like force_landscape, so
     * callers pick the text form.
     */
    @MethodMeta(constantTypes = {"S"}, constantValues = {"gamepad_present"})
    public final OCCloudHorizonNegotiateSDPInput setGamepadPresent(String str) {
        set("gamepad_present", str);
        return this;
    }

    /**
     * Takes a nested input object rather than a scalar; see XOCOCCloudHorizonHostOverride.
     */
    @MethodMeta(constantTypes = {"S"}, constantValues = {"host_override"})
    public final OCCloudHorizonNegotiateSDPInput setHostOverride(@Nullable XOCOCCloudHorizonHostOverride xOCOCCLoudHorizonHostOverride) {
        set("host_override", xOCOCCLoudHorizonHostOverride);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"is_js_player"})
    public final OCCloudHorizonNegotiateSDPInput setIsJsPlayer(Boolean bool) {
        set("is_js_player", bool);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"mobile_app_id"})
    public final OCCloudHorizonNegotiateSDPInput setMobileAppId(String str) {
        set("mobile_app_id", str);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"mobile_app_version"})
    public final OCCloudHorizonNegotiateSDPInput setMobileAppVersion(@Nullable String str) {
        set("mobile_app_version", str);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"payload"})
    public final OCCloudHorizonNegotiateSDPInput setPayload(@Nullable String str) {
        set("payload", str);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"screen_height"})
    public final OCCloudHorizonNegotiateSDPInput setScreenHeight(@Nullable Integer num) {
        set("screen_height", num);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"screen_width"})
    public final OCCloudHorizonNegotiateSDPInput setScreenWidth(@Nullable Integer num) {
        set("screen_width", num);
        return this;
    }

    /**
     * sdp_offer carries no Nullable annotation, while payload does.
     */
    @MethodMeta(constantTypes = {"S"}, constantValues = {"sdp_offer"})
    public final OCCloudHorizonNegotiateSDPInput setSdpOffer(String str) {
        set("sdp_offer", str);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"session_id"})
    public final OCCloudHorizonNegotiateSDPInput setSessionId(String str) {
        set("session_id", str);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"touch_present"})
    public final OCCloudHorizonNegotiateSDPInput setTouchPresent(String str) {
        set("touch_present", str);
        return this;
    }
}
