/*
 * Builds the parameterless social overlay action request. The builder holds an empty
 * GraphQLQueryParams, and build wraps it in a MinimalGraphQLRequest named
 * "HorizonSocialOverlayActionQuery" whose response is parsed into
 * HorizonSocialOverlayActionQueryResponseImpl.
 */
package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.minimal.request.MinimalGraphQLRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.GraphQLQueryParams;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.infer.annotation.Nullsafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class HorizonSocialOverlayActionQueryImpl {
    
    @GeneratedGraphQL
    public static final class Builder implements HorizonSocialOverlayActionQuery.Builder {
    	private GraphQLQueryParams queryParams;
    	
    	public Builder(byte ignored) {
    		this();
    	}
    
    	private Builder() {
    		this.queryParams = new GraphQLQueryParams();
    	}

        
    	/**
    	 * Has no precondition because there is nothing to set. The last argument is false, as in
    	 * the other query builders in this package, while the mutation builders pass true.
    	 */
    	public @Override final IGraphQLRequest build() {
    		return new MinimalGraphQLRequest<>("HorizonSocialOverlayActionQuery", queryParams, HorizonSocialOverlayActionQueryResponseImpl.class, null, false);
    	}
    }
}
