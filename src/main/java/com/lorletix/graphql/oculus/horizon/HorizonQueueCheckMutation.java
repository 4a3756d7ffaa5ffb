/*
 * Declares the builder contract for the queue-status mutation. BuilderForInput supplies the single
 * setter, which takes an XFBCloudHorizonQueueStatusInput, and Builder joins it with the
 * mutation-request builder so that build yields a request typed to
 * HorizonQueueCheckMutationResponse.
 */
package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.graphql.query.interfaces.IMutationRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.graphql.oculus.calls.XFBCloudHorizonQueueStatusInput;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class HorizonQueueCheckMutation {
    
    @GeneratedGraphQL
    public interface BuilderForInput {
        /**
         * Returns the full Builder so that a chained call can go straight on to build.
         */
        HorizonQueueCheckMutation.Builder setInput(XFBCloudHorizonQueueStatusInput input);
    }
    
    @GeneratedGraphQL
    public interface Builder extends IMutationRequestBuilder<IMutationRequest<HorizonQueueCheckMutationResponse>, HorizonQueueCheckMutationResponse>, HorizonQueueCheckMutation.BuilderForInput {
    }
}
