package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.graphql.query.interfaces.IMutationRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.graphql.oculus.calls.XOCCloudHorizonCloseSessionData;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class HorizonCloseSessionMutation {

    @GeneratedGraphQL
    public interface BuilderForInput {
        HorizonCloseSessionMutation.Builder setInput(XOCCloudHorizonCloseSessionData input);
    }

    @GeneratedGraphQL
    public interface Builder extends IMutationRequestBuilder<IMutationRequest<HorizonCloseSessionMutationResponse>, HorizonCloseSessionMutationResponse>, HorizonCloseSessionMutation.BuilderForInput {
    }
}
