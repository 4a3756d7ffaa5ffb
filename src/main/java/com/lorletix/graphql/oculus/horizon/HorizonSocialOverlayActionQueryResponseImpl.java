/*
 * Reads the social overlay action JSON in three levels. The top-level getter wraps
 * "hz_twilight_overlay_root" through getObject, the root wraps each entry of
 * "twilight_action_mapping" through getList, and each mapping reads "overlay_event" as an enum and
 * "rn_url" as a string. Every level is a MinimalFragmentModel built from its own JSONObject, so a
 * caller goes from the root to the list and then to each entry.
 */
package com.lorletix.graphql.oculus.horizon;

import com.facebook.graphql.minimal.model.MinimalFragmentModel;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.collect.ImmutableList;
import com.lorletix.graphql.oculus.enums.GraphQLXFBHorizonSocialOverlayEvent;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.json.JSONObject;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public final class HorizonSocialOverlayActionQueryResponseImpl extends MinimalFragmentModel implements HorizonSocialOverlayActionQueryResponse {
    
    @GeneratedGraphQL
    @ThreadSafe
    public static final class HzTwilightOverlayRoot extends MinimalFragmentModel implements HorizonSocialOverlayActionQueryResponse.HzTwilightOverlayRoot {
        
        @GeneratedGraphQL
        @ThreadSafe
        public static final class TwilightActionMapping extends MinimalFragmentModel implements HorizonSocialOverlayActionQueryResponse.HzTwilightOverlayRoot.TwilightActionMapping {
            
            @DoNotStrip
            public TwilightActionMapping(JSONObject json) {
                super(json);
            }
            
            public @Nullable @Override final GraphQLXFBHorizonSocialOverlayEvent getOverlayEvent() {
                // Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getEnum as the fallback. The return
                // is also nullable, so callers should handle both that constant and null.
                return getEnum("overlay_event", GraphQLXFBHorizonSocialOverlayEvent.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            }
            
            public @Nullable @Override final String getRnUrl() {
                return getString("rn_url");
            }
            
        }
        

        @DoNotStrip
        public HzTwilightOverlayRoot(JSONObject json) {
            super(json);
        }
        
        public @Override final ImmutableList<? extends HorizonSocialOverlayActionQueryResponse.HzTwilightOverlayRoot.TwilightActionMapping> getTwilightActionMappings() {
            // Reads the singular key "twilight_action_mapping", even though the method name is
            // plural, and passes the nested TwilightActionMapping class to getList as the element
            // type.
            return getList("twilight_action_mapping", TwilightActionMapping.class);
        }
        
    
    }
    


    @DoNotStrip
    public HorizonSocialOverlayActionQueryResponseImpl(JSONObject json) {
        super(json);
    }

    public @Nullable @Override final HorizonSocialOverlayActionQueryResponse.HzTwilightOverlayRoot getHzTwilightOverlayRoot() {
        return getObject("hz_twilight_overlay_root", HzTwilightOverlayRoot.class);
    }

}
