/*
 * Implements the mutation builder. setData stores the input under the key "data" in a
 * GraphQLQueryParams, and build wraps those params in a MinimalGraphQLRequest named after the
 * mutation, with AccountsCenterNativeTokenStorageMutationResponseImpl as the class for the reply.
 * Callers must call setData with a non-null value before build, or build throws.
 */
package com.lorletix.twilight.modules.access.nativeauth.graphql;

import com.facebook.graphql.minimal.request.MinimalGraphQLRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.GraphQLQueryParams;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;
import com.lorletix.graphql.oculus.calls.FxcalNativeAuthStoreData;

@Nullsafe(Nullsafe.Mode.LOCAL)
@GeneratedGraphQL
public final class AccountsCenterNativeTokenStorageMutationImpl {

    @GeneratedGraphQL
    public static final class Builder implements AccountsCenterNativeTokenStorageMutation.Builder {
        private GraphQLQueryParams params;
        /**
         * Tracks whether the last setData call passed a non-null value; build refuses to run while
         * it is false.
         */
        private boolean hasData;

        @Override // com.lorletix.twilight.modules.access.nativeauth.graphql.AccountsCenterNativeTokenStorageMutation.BuilderForData
        public final AccountsCenterNativeTokenStorageMutation.Builder setData(FxcalNativeAuthStoreData fxcalNativeAuthStoreData) {
            // The value is put into the params even when it is null, so only hasData, not the
            // params, records whether data was given.
            this.params.putInput("data", fxcalNativeAuthStoreData);
            // A later null call clears the flag even if a value was set before, so the last call
            // decides whether build() succeeds.
            this.hasData = fxcalNativeAuthStoreData != null;
            return this;
        }

        @Override // com.facebook.graphql.query.interfaces.IMutationRequestBuilder
        public final IMutationRequest build() {
            // Preconditions.checkArgument throws IllegalArgumentException when setData was never
            // called or was last called with null.
            Preconditions.checkArgument(this.hasData);
            return new MinimalGraphQLRequest("AccountsCenterNativeTokenStorageMutation", this.params, AccountsCenterNativeTokenStorageMutationResponseImpl.class, null, true);
        }

        private Builder() {
            // Each builder gets its own params object, so inputs set on one builder never show up
            // in another.
            this.params = new GraphQLQueryParams();
            this.hasData = false;
        }

        /**
         * The byte argument is ignored; this public constructor only runs the private one, which
         * starts with empty params and hasData false.
         */
        public Builder(byte b) {
            this();
        }
    }
}
