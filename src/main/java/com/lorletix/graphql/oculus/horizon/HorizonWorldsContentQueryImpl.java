/*
 * Builds the worlds content request. setWorldId stores the id as the "world_id" string parameter
 * and records whether it was non-null. build checks that flag before it returns a
 * MinimalGraphQLRequest named "HorizonWorldsContentQuery", whose response is parsed into
 * HorizonWorldsContentQueryResponseImpl.
 */
package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.minimal.request.MinimalGraphQLRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.GraphQLQueryParams;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class HorizonWorldsContentQueryImpl {
    
    @GeneratedGraphQL
    public static final class Builder implements HorizonWorldsContentQuery.Builder {
    	private GraphQLQueryParams queryParams;
    	private boolean hasWorldId;
    	
    	public Builder(byte ignored) {
    		this();
    	}
    
    	private Builder() {
    		this.queryParams = new GraphQLQueryParams();
    		this.hasWorldId = false;
    	}

        @Override
        public final HorizonWorldsContentQuery.Builder setWorldId(String worldId) {
            this.queryParams.putString("world_id", worldId);
            // Only a null id leaves the flag false; no other check is made on the id.
            hasWorldId = worldId != null;
            return this;
        }

        
    	public @Override final IGraphQLRequest build() {
    		// Throws IllegalArgumentException unless the last call to setWorldId got a non-null
    		// id.
    		Preconditions.checkArgument(hasWorldId);
    		return new MinimalGraphQLRequest<>("HorizonWorldsContentQuery", queryParams, HorizonWorldsContentQueryResponseImpl.class, null, false);
    	}
    }
}
