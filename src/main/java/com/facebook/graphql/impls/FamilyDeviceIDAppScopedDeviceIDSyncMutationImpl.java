/*
 * Builds the request for the device ID sync mutation. create() returns a Builder, and the caller
 * must set a non-null input before build(), or the precondition fails. The first build() wraps the
 * collected parameters in a typed mutation string and caches the resulting request. Later calls
 * log a warning and return that cached request instead of building a new one.
 */
package com.facebook.graphql.impls;

import com.facebook.debug.log.BLog;
import com.facebook.graphql.executor.request.MutationRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.phoneid.phoneidsync.FamilyDeviceIDAppScopedDeviceIDSyncMutation;
import com.facebook.phoneid.phoneidsync.graphql.calls.XFBClientIDsInput;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.base.Preconditions;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class FamilyDeviceIDAppScopedDeviceIDSyncMutationImpl {

    @GeneratedGraphQL
    public static final class Builder implements FamilyDeviceIDAppScopedDeviceIDSyncMutation.Builder {
        /**
         * Set by the first build() and returned by every later build().
         */
        private MutationRequest mutationRequest;
        private GraphQlQueryParamSet queryParams;
        /**
         * Records whether the most recent setInput call passed a non-null value, which build()
         * requires.
         */
        private boolean inputSet;

        /**
         * Entry point used by create(); the byte argument is ignored and the call only delegates
         * to the private constructor.
         */
        Builder(byte dummy) {
            this();
        }

        private Builder() {
            this.queryParams = new GraphQlQueryParamSet();
            this.inputSet = false;
        }

        @Override
        public final FamilyDeviceIDAppScopedDeviceIDSyncMutation.Builder setInput(XFBClientIDsInput input) {
            this.queryParams.set("input", input);
            // Passing null clears the flag, so a later build() fails even if a non-null input was
            // set before.
            this.inputSet = input != null;
            return this;
        }

        @Override
        public final IMutationRequest build() {
            // Throws IllegalArgumentException unless the last input set was non-null.
            Preconditions.checkArgument(this.inputSet);
            MutationRequest mutationRequest;
            if (this.mutationRequest != null) {
                BLog.warn("FamilyDeviceIDAppScopedDeviceIDSyncMutationResponse", "Incorrect usage of query builder. Query should only be built once.");
                mutationRequest = this.mutationRequest;
            } else {
                // Ties the response model class to the operation name; the parameters gathered so
                // far are attached on the next line.
                TypedGraphQLMutationString typedGraphQLMutationString = new TypedGraphQLMutationString(FamilyDeviceIDAppScopedDeviceIDSyncMutationResponseImpl.class, -27141084, 455411352L, false, true, 0, "FamilyDeviceIDAppScopedDeviceIDSyncMutation", null, null, 455411352L, "fdid-sync-android");
                typedGraphQLMutationString.setParams(this.queryParams);
                mutationRequest = MutationRequest.create(typedGraphQLMutationString);
                this.mutationRequest = mutationRequest;
            }
            return mutationRequest;
        }
    }

    @DoNotStrip
    public static FamilyDeviceIDAppScopedDeviceIDSyncMutation.BuilderForInput create() {
        return new Builder((byte) 0);
    }
}
