package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface HorizonCloseSessionMutationResponse extends GraphQLModel {

    @GeneratedGraphQL
    @ThreadSafe
    public interface XocCloudHorizonCloseSession extends GraphQLModel {
        public @Nullable String getSessionResult();
    }

    public @Nullable HorizonCloseSessionMutationResponse.XocCloudHorizonCloseSession getXocCloudHorizonCloseSession();
}
