/*
 * Backs the first-travel update response with the returned JSON. The top-level getter wraps the
 * nested object through getObject, and the nested class reads "status" with getString.
 */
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
public final class HorizonUpdateFirstTravelCallMutationResponseImpl extends MinimalFragmentModel implements HorizonUpdateFirstTravelCallMutationResponse {
    
    @GeneratedGraphQL
    @ThreadSafe
    public static final class XocCloudGamingHorizonUpdateFirstTravel extends MinimalFragmentModel implements HorizonUpdateFirstTravelCallMutationResponse.XocCloudGamingHorizonUpdateFirstTravel {
        
        @DoNotStrip
        public XocCloudGamingHorizonUpdateFirstTravel(JSONObject json) {
            super(json);
        }
        
        /**
         * Returns the raw status text, unlike the queue-check status, which is mapped to an enum,
         * so callers have to compare the strings themselves.
         */
        public @Nullable @Override final String getStatus() {
            return getString("status");
        }
        
    
    }
    


    @DoNotStrip
    public HorizonUpdateFirstTravelCallMutationResponseImpl(JSONObject json) {
        super(json);
    }

    /**
     * Reads the "xoc_zalnetra_horizon_update_first_travel" key. It is nullable, so check it
     * before reading the status.
     */
    public @Nullable @Override final HorizonUpdateFirstTravelCallMutationResponse.XocCloudGamingHorizonUpdateFirstTravel getXocCloudGamingHorizonUpdateFirstTravel() {
        // The key string does not follow the getter's name, so this literal, not the method name,
        // decides which part of the payload is read.
        return getObject("xoc_zalnetra_horizon_update_first_travel", XocCloudGamingHorizonUpdateFirstTravel.class);
    }

}
