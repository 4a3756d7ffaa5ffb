package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.minimal.request.MinimalGraphQLRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.GraphQLQueryParams;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;
import com.lorletix.graphql.oculus.calls.XOCCloudHorizonCloseSessionData;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class HorizonCloseSessionMutationImpl {

    @GeneratedGraphQL
    public static final class Builder implements HorizonCloseSessionMutation.Builder {
        private GraphQLQueryParams queryParams;
        private boolean hasInput;

        public Builder(byte ignored) {
            this();
        }

        public Builder() {
            this.queryParams = new GraphQLQueryParams();
            this.hasInput = false;
        }

        @Override
        public final HorizonCloseSessionMutation.Builder setInput(XOCCloudHorizonCloseSessionData input) {
            this.queryParams.putInput("input", input);
            hasInput = input != null;
            return this;
        }

        @Override
        public final IMutationRequest build() {
            Preconditions.checkArgument(hasInput);
            return new MinimalGraphQLRequest<>("HorizonCloseSessionMutation", queryParams, HorizonCloseSessionMutationResponseImpl.class, null, true);
        }
    }
}
