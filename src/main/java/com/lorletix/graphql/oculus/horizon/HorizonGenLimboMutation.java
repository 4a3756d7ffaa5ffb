package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.graphql.query.interfaces.IMutationRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.graphql.oculus.calls.XOCHorizonGenLimboData;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class HorizonGenLimboMutation {

    @GeneratedGraphQL
    public interface BuilderForData {
        HorizonGenLimboMutation.Builder setData(XOCHorizonGenLimboData data);
    }

    @GeneratedGraphQL
    public interface Builder extends IMutationRequestBuilder<IMutationRequest<HorizonGenLimboMutationResponse>, HorizonGenLimboMutationResponse>, HorizonGenLimboMutation.BuilderForData {
    }
}
