/*
 * Reply model for the mutation: it passes the raw JSON reply straight to MinimalFragmentModel and
 * declares no fields of its own, so any data is read through the base class.
 */
package com.lorletix.twilight.modules.access.nativeauth.graphql;

import com.facebook.graphql.minimal.model.MinimalFragmentModel;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.concurrent.ThreadSafe;

import org.json.JSONObject;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
@GeneratedGraphQL
public final class AccountsCenterNativeTokenStorageMutationResponseImpl extends MinimalFragmentModel implements AccountsCenterNativeTokenStorageMutationResponse {
    /**
     * DoNotStrip keeps this JSONObject constructor through ProGuard shrinking, as no shown code
     * calls it directly.
     */
    @DoNotStrip
    public AccountsCenterNativeTokenStorageMutationResponseImpl(JSONObject jSONObject) {
        super(jSONObject);
    }
}
