package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.minimal.model.MinimalFragmentModel;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.json.JSONObject;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public final class HorizonCloseSessionMutationResponseImpl extends MinimalFragmentModel implements HorizonCloseSessionMutationResponse {

    @GeneratedGraphQL
    @ThreadSafe
    public static final class XocCloudHorizonCloseSession extends MinimalFragmentModel implements HorizonCloseSessionMutationResponse.XocCloudHorizonCloseSession {

        @DoNotStrip
        public XocCloudHorizonCloseSession(JSONObject json) {
            super(json);
        }

        public @Nullable @Override final String getSessionResult() {
            return getString("session_result");
        }
    }

    @DoNotStrip
    public HorizonCloseSessionMutationResponseImpl(JSONObject json) {
        super(json);
    }

    public @Nullable @Override final HorizonCloseSessionMutationResponse.XocCloudHorizonCloseSession getXocCloudHorizonCloseSession() {
        return getObject("xoc_cloud_horizon_close_session", XocCloudHorizonCloseSession.class);
    }
}
