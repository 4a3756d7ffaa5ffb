/*
 * Declares the builder for the social overlay action query. It has no setters, so a request is
 * built straight from a fresh builder and is typed to HorizonSocialOverlayActionQueryResponse.
 */
package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphql.query.interfaces.IGraphQLRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class HorizonSocialOverlayActionQuery {
    
    @GeneratedGraphQL
    public interface Builder extends IGraphQLRequestBuilder<IGraphQLRequest<HorizonSocialOverlayActionQueryResponse>, HorizonSocialOverlayActionQueryResponse> {
    }
}
