/*
 * Declares the builder for the worlds content query. BuilderForWorldId adds a setter that takes a
 * world id string, and Builder joins it with the request builder so that build yields a request
 * typed to HorizonWorldsContentQueryResponse.
 */
package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphql.query.interfaces.IGraphQLRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class HorizonWorldsContentQuery {
    
    @GeneratedGraphQL
    public interface BuilderForWorldId {
        HorizonWorldsContentQuery.Builder setWorldId(String worldId);
    }
    
    @GeneratedGraphQL
    public interface Builder extends IGraphQLRequestBuilder<IGraphQLRequest<HorizonWorldsContentQueryResponse>, HorizonWorldsContentQueryResponse>, HorizonWorldsContentQuery.BuilderForWorldId {
    }
}
