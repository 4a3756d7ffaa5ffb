/*
 * Implements the first-travel update builder. setInput stores the value under the "input"
 * parameter and records whether it was non-null, and build checks that flag before it creates a
 * MinimalGraphQLRequest named "HorizonUpdateFirstTravelCallMutation". The response is parsed into
 * HorizonUpdateFirstTravelCallMutationResponseImpl.
 */
package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.minimal.request.MinimalGraphQLRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.GraphQLQueryParams;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;
import com.lorletix.graphql.oculus.calls.XOCCloudHorizonUpdateFirstTravelInput;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class HorizonUpdateFirstTravelCallMutationImpl {
    
    @GeneratedGraphQL
    public static final class Builder implements HorizonUpdateFirstTravelCallMutation.Builder {
    	private GraphQLQueryParams queryParams;
    	private boolean hasInput;
    	
    	public Builder(byte ignored) {
    		this();
    	}
    
    	private Builder() {
    		this.queryParams = new GraphQLQueryParams();
    		this.hasInput = false;
    	}

        @Override
        public final HorizonUpdateFirstTravelCallMutation.Builder setInput(XOCCloudHorizonUpdateFirstTravelInput input) {
            this.queryParams.putInput("input", input);
            // Reflects only the latest call, so passing null after a real input makes build fail
            // again.
            hasInput = input != null;
            return this;
        }

        
    	public @Override final IMutationRequest build() {
    		// Throws IllegalArgumentException when setInput was never called or its last call got
    		// null.
    		Preconditions.checkArgument(hasInput);
    		return new MinimalGraphQLRequest<>("HorizonUpdateFirstTravelCallMutation", queryParams, HorizonUpdateFirstTravelCallMutationResponseImpl.class, null, true);
    	}
    }
}
