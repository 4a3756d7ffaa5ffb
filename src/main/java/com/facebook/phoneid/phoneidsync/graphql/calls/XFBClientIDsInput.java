/*
 * Builds the input object for the sync mutation. Each setter stores its value under a fixed field
 * name through GraphQlCallInput.set and returns this, so calls chain, as in
 * input.appId(a).familyDeviceId(f).appScopedId(s).
 */
package com.facebook.phoneid.phoneidsync.graphql.calls;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.redex.annotations.MethodMeta;

public final class XFBClientIDsInput extends GraphQlCallInput {
    @MethodMeta(constantTypes = {"S"}, constantValues = {"appid"})
    public final XFBClientIDsInput appId(String value) {
        super.set("appid", value);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"family_device_id"})
    public final XFBClientIDsInput familyDeviceId(String value) {
        super.set("family_device_id", value);
        return this;
    }

    @MethodMeta(constantTypes = {"S"}, constantValues = {"app_scoped_id"})
    public final XFBClientIDsInput appScopedId(String value) {
        super.set("app_scoped_id", value);
        return this;
    }
}
