package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.graphql.query.interfaces.IMutationRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.graphql.oculus.calls.XFBCloudHorizonNegotiateSDPInput;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class HorizonNegotiateSDPMutation {

    @GeneratedGraphQL
    public interface BuilderForInput {
        HorizonNegotiateSDPMutation.Builder setInput(XFBCloudHorizonNegotiateSDPInput input);
    }

    @GeneratedGraphQL
    public interface Builder extends IMutationRequestBuilder<IMutationRequest<HorizonNegotiateSDPMutationResponse>, HorizonNegotiateSDPMutationResponse>, HorizonNegotiateSDPMutation.BuilderForInput {
    }
}
