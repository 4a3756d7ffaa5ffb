/*
 * Backs HorizonQueueCheckMutationResponse with the returned JSON. The top-level getter hands the
 * "xoc_cloud_horizon_check_queue" object to getObject, and the nested class reads "status" as an
 * enum and "position" as an int.
 */
package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.minimal.model.MinimalFragmentModel;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.lorletix.graphql.oculus.enums.GraphQLXFBHZCPSessionRequestStatus;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.json.JSONObject;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public final class HorizonQueueCheckMutationResponseImpl extends MinimalFragmentModel implements HorizonQueueCheckMutationResponse {
    
    @GeneratedGraphQL
    @ThreadSafe
    public static final class XocCloudHorizonCheckQueue extends MinimalFragmentModel implements HorizonQueueCheckMutationResponse.XocCloudHorizonCheckQueue {
        
        @DoNotStrip
        public XocCloudHorizonCheckQueue(JSONObject json) {
            super(json);
        }
        
        public @Nullable @Override final GraphQLXFBHZCPSessionRequestStatus getStatus() {
            // Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getEnum as the fallback. The return is
            // still marked nullable, so callers should handle both that constant and null.
            return getEnum("status", GraphQLXFBHZCPSessionRequestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        }
        
        public @Override final int getPosition() {
            // optInt gives 0 when "position" is missing or not numeric, and this class has no
            // has-check for the key, so a 0 cannot be told apart from an absent position.
            return this.json.optInt("position");
        }
        
    
    }
    


    @DoNotStrip
    public HorizonQueueCheckMutationResponseImpl(JSONObject json) {
        super(json);
    }

    public @Nullable @Override final HorizonQueueCheckMutationResponse.XocCloudHorizonCheckQueue getXocCloudHorizonCheckQueue() {
        return getObject("xoc_cloud_horizon_check_queue", XocCloudHorizonCheckQueue.class);
    }

}
