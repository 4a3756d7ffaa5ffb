/*
 * Holds the host and port for the host_override field of the negotiate input. Both setters store
 * their value under a fixed key through the inherited set, return this for chaining and accept
 * null.
 */
package com.lorletix.graphql.oculus.calls;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.redex.annotations.MethodMeta;

import javax.annotation.Nullable;

public final class XOCOCCloudHorizonHostOverride extends GraphQlCallInput {
    @MethodMeta(constantTypes = {"S"}, constantValues = {"host"})
    public final XOCOCCloudHorizonHostOverride setHost(@Nullable String host) {
        set("host", host);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"port"})
    public final XOCOCCloudHorizonHostOverride setPort(@Nullable Integer port) {
        set("port", port);
        return this;
    }
}
