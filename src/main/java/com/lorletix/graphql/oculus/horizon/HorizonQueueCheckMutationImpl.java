/*
 * Implements the queue-check builder. setInput stores the value under the "input" parameter and
 * records whether it was non-null, and build refuses to create the request until that flag is set.
 * The request is a MinimalGraphQLRequest named "HorizonQueueCheckMutation", and its response is
 * parsed into HorizonQueueCheckMutationResponseImpl.
 */
package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.minimal.request.MinimalGraphQLRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.GraphQLQueryParams;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;
import com.lorletix.graphql.oculus.calls.XFBCloudHorizonQueueStatusInput;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class HorizonQueueCheckMutationImpl {
    
    @GeneratedGraphQL
    public static final class Builder implements HorizonQueueCheckMutation.Builder {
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
        public final HorizonQueueCheckMutation.Builder setInput(XFBCloudHorizonQueueStatusInput input) {
            this.queryParams.putInput("input", input);
            // Reflects only the latest call, so setInput(null) after a real input makes build fail
            // again.
            hasInput = input != null;
            return this;
        }

        
    	public @Override final IMutationRequest build() {
    		// Throws IllegalArgumentException when setInput was never called or its last call got
    		// null.
    		Preconditions.checkArgument(hasInput);
    		return new MinimalGraphQLRequest<>("HorizonQueueCheckMutation", queryParams, HorizonQueueCheckMutationResponseImpl.class, null, true);
    	}
    }
}
