/*
 * Declares the builder contract for the first-travel update mutation. BuilderForInput adds a
 * setter for an XOCCloudHorizonUpdateFirstTravelInput, and Builder combines it with the
 * mutation-request builder so that build yields a request typed to
 * HorizonUpdateFirstTravelCallMutationResponse.
 */
package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.graphql.query.interfaces.IMutationRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.graphql.oculus.calls.XOCCloudHorizonUpdateFirstTravelInput;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class HorizonUpdateFirstTravelCallMutation {
    
    @GeneratedGraphQL
    public interface BuilderForInput {
        HorizonUpdateFirstTravelCallMutation.Builder setInput(XOCCloudHorizonUpdateFirstTravelInput input);
    }
    
    @GeneratedGraphQL
    public interface Builder extends IMutationRequestBuilder<IMutationRequest<HorizonUpdateFirstTravelCallMutationResponse>, HorizonUpdateFirstTravelCallMutationResponse>, HorizonUpdateFirstTravelCallMutation.BuilderForInput {
    }
}
