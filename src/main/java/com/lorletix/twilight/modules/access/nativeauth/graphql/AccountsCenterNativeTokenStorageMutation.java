/*
 * Declares the typed builder contract for a GraphQL mutation whose single input is a
 * FxcalNativeAuthStoreData: BuilderForData supplies setData, and Builder joins it with the build
 * step from IMutationRequestBuilder, so a built request is typed to
 * AccountsCenterNativeTokenStorageMutationResponse.
 */
package com.lorletix.twilight.modules.access.nativeauth.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.graphql.query.interfaces.IMutationRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.graphql.oculus.calls.FxcalNativeAuthStoreData;

@Nullsafe(Nullsafe.Mode.LOCAL)
@GeneratedGraphQL
public final class AccountsCenterNativeTokenStorageMutation {

    @GeneratedGraphQL
    public interface Builder extends IMutationRequestBuilder<IMutationRequest<AccountsCenterNativeTokenStorageMutationResponse>, AccountsCenterNativeTokenStorageMutationResponse>, BuilderForData {
    }

    @GeneratedGraphQL
    public interface BuilderForData {
        Builder setData(FxcalNativeAuthStoreData fxcalNativeAuthStoreData);
    }
}
