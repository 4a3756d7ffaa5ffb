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
public final class HorizonGenLimboMutationResponseImpl extends MinimalFragmentModel implements HorizonGenLimboMutationResponse {

    @GeneratedGraphQL
    @ThreadSafe
    public static final class XocHorizonGenLimbo extends MinimalFragmentModel implements HorizonGenLimboMutationResponse.XocHorizonGenLimbo {

        @DoNotStrip
        public XocHorizonGenLimbo(JSONObject json) {
            super(json);
        }

        public @Nullable @Override final String getGenLimboId() {
            return getString("gen_limbo_id");
        }
    }

    @DoNotStrip
    public HorizonGenLimboMutationResponseImpl(JSONObject json) {
        super(json);
    }

    public @Nullable @Override final HorizonGenLimboMutationResponse.XocHorizonGenLimbo getXocHorizonGenLimbo() {
        return getObject("xoc_horizon_gen_limbo", XocHorizonGenLimbo.class);
    }
}
