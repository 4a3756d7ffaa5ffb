package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.minimal.request.MinimalGraphQLRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.GraphQLQueryParams;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;
import com.lorletix.graphql.oculus.calls.XOCHorizonGenLimboData;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class HorizonGenLimboMutationImpl {

    @GeneratedGraphQL
    public static final class Builder implements HorizonGenLimboMutation.Builder {
        private GraphQLQueryParams queryParams;
        private boolean hasData;

        public Builder(byte ignored) {
            this();
        }

        private Builder() {
            this.queryParams = new GraphQLQueryParams();
            this.hasData = false;
        }

        @Override
        public final HorizonGenLimboMutation.Builder setData(XOCHorizonGenLimboData data) {
            this.queryParams.putInput("data", data);
            hasData = data != null;
            return this;
        }

        @Override
        public final IMutationRequest build() {
            Preconditions.checkArgument(hasData);
            return new MinimalGraphQLRequest<>("HorizonGenLimboMutation", queryParams, HorizonGenLimboMutationResponseImpl.class, null, true);
        }
    }
}
