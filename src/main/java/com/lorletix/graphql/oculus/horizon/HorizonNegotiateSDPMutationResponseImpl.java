/*
 * Wraps the JSON returned for the SDP negotiation mutation in read-only getters, each of which
 * reads its key when it is called. The top-level object exposes one nested object under
 * "xoc_horizon_negotiate_sdp". That object carries the SDP answer, the error and channel-label
 * strings, an enqueue flag and a nested "screen_size" object. Each level is reached through
 * getObject with the class of the next wrapper, so a caller walks down one key at a time.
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
public final class HorizonNegotiateSDPMutationResponseImpl extends MinimalFragmentModel implements HorizonNegotiateSDPMutationResponse {
    
    @GeneratedGraphQL
    @ThreadSafe
    public static final class XocHorizonNegotiateSdp extends MinimalFragmentModel implements HorizonNegotiateSDPMutationResponse.XocHorizonNegotiateSdp {
        
        @GeneratedGraphQL
        @ThreadSafe
        public static final class ScreenSize extends MinimalFragmentModel implements HorizonNegotiateSDPMutationResponse.XocHorizonNegotiateSdp.ScreenSize {
            
            @DoNotStrip
            public ScreenSize(JSONObject json) {
                super(json);
            }
            
            /**
             * Pairs with getWidth, which uses optInt and so returns 0 both when "width" is missing
             * and when it is not numeric. This hasField check is how a caller tells an absent
             * width from a real 0; isHeight does the same for getHeight.
             */
            public @Override final boolean isWidth() {
                return hasField("width");
            }
            
            public @Override final int getWidth() {
                return this.json.optInt("width");
            }
            
            public @Override final boolean isHeight() {
                return hasField("height");
            }
            
            public @Override final int getHeight() {
                return this.json.optInt("height");
            }
        }
        
        
        @DoNotStrip
        public XocHorizonNegotiateSdp(JSONObject json) {
            super(json);
        }
        
        public @Nullable @Override final String getErrorMessage() {
            return getString("error_message");
        }
        
        /**
         * Only tests that "is_enqueued" exists. The value itself comes from isEnqueuedOrFalse,
         * which gives false when the key is missing or not a boolean, so an absent key and a
         * stored false look the same there.
         */
        public @Override final boolean isEnqueued() {
            return hasField("is_enqueued");
        }
        
        public @Override final boolean isEnqueuedOrFalse() {
            return this.json.optBoolean("is_enqueued");
        }
        
        public @Nullable @Override final String getInputChannelLabel() {
            return getString("input_channel_label");
        }
        
        public @Nullable @Override final String getLifecycleChannelLabel() {
            return getString("lifecycle_channel_label");
        }
        
        /**
         * Passes the ScreenSize class to getObject for the nested "screen_size" JSON; the result
         * is nullable, so check it before calling getWidth or getHeight.
         */
        public @Nullable @Override final HorizonNegotiateSDPMutationResponse.XocHorizonNegotiateSdp.ScreenSize getScreenSize() {
            return getObject("screen_size", XocHorizonNegotiateSdp.ScreenSize.class);
        }
        
        public @Nullable @Override final String getSdpAnswer() {
            return getString("sdp_answer");
        }
    }
    

    @DoNotStrip
    public HorizonNegotiateSDPMutationResponseImpl(JSONObject json) {
        super(json);
    }

    /**
     * Every other getter in this file sits under this one key, so a null here leaves none of them
     * reachable.
     */
    public @Nullable @Override final HorizonNegotiateSDPMutationResponse.XocHorizonNegotiateSdp getXocHorizonNegotiateSdp() {
        return getObject("xoc_horizon_negotiate_sdp", XocHorizonNegotiateSdp.class);
    }

}
