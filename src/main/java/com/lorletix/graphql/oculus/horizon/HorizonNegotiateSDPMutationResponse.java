package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface HorizonNegotiateSDPMutationResponse extends GraphQLModel {

    @GeneratedGraphQL
    @ThreadSafe
    public interface XocHorizonNegotiateSdp extends GraphQLModel {

        @GeneratedGraphQL
        @ThreadSafe
        public interface ScreenSize extends GraphQLModel {
            public boolean isWidth();

            public int getWidth();

            public boolean isHeight();

            public int getHeight();
        }

        public @Nullable String getErrorMessage();

        public boolean isEnqueued();

        public boolean isEnqueuedOrFalse();

        public @Nullable String getInputChannelLabel();

        public @Nullable String getLifecycleChannelLabel();

        public @Nullable HorizonNegotiateSDPMutationResponse.XocHorizonNegotiateSdp.ScreenSize getScreenSize();

        public @Nullable String getSdpAnswer();
    }

    public @Nullable HorizonNegotiateSDPMutationResponse.XocHorizonNegotiateSdp getXocHorizonNegotiateSdp();
}
