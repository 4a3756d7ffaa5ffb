/*
 * Read-only shape of the query result: the root offers a nullable viewer, which offers a nullable
 * carrier and two tokens, dialtone and normal, that share the Token fragment type.
 */
package com.facebook.zero.protocol.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

public class ZeroDualTokenGraphQLInterfaces {

    @GeneratedGraphQL
    @ThreadSafe
    public interface FetchZeroDualTokenQuery extends GraphQLModel {
        @Nullable
        Viewer getViewer();

        @GeneratedGraphQL
        @ThreadSafe
        public interface Viewer extends GraphQLModel {
            @Nullable
            ZeroTokenFragmentsInterfaces.Carrier getCarrier();

            @Nullable
            ZeroTokenFragmentsInterfaces.Token getDialtoneToken();

            @Nullable
            ZeroTokenFragmentsInterfaces.Token getNormalToken();
        }
    }
}
