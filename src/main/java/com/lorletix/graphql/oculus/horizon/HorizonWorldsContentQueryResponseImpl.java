/*
 * Backs the worlds content response with the returned JSON. The top-level getter wraps
 * "xoc_horizon_worlds_content" through getObject, and the nested class reads "name" and
 * "image_uri" as strings and "is_beta" as a boolean.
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
public final class HorizonWorldsContentQueryResponseImpl extends MinimalFragmentModel implements HorizonWorldsContentQueryResponse {
    
    @GeneratedGraphQL
    @ThreadSafe
    public static final class XocHorizonWorldsContent extends MinimalFragmentModel implements HorizonWorldsContentQueryResponse.XocHorizonWorldsContent {
        
        @DoNotStrip
        public XocHorizonWorldsContent(JSONObject json) {
            super(json);
        }
        
        public @Nullable @Override final String getName() {
            return getString("name");
        }
        
        public @Nullable @Override final String getImageUri() {
            return getString("image_uri");
        }
        
        public @Override final boolean isBeta() {
            // optBoolean gives false when "is_beta" is missing or cannot be read as a boolean.
            // There is no has-check here like isEnqueued in the SDP response, so an absent flag
            // and a false one look the same.
            return this.json.optBoolean("is_beta");
        }
        
    
    }
    


    @DoNotStrip
    public HorizonWorldsContentQueryResponseImpl(JSONObject json) {
        super(json);
    }

    public @Nullable @Override final HorizonWorldsContentQueryResponse.XocHorizonWorldsContent getXocHorizonWorldsContent() {
        // The result is nullable, so check it before reading the name, the image URI or the beta
        // flag.
        return getObject("xoc_horizon_worlds_content", XocHorizonWorldsContent.class);
    }

}
