package com.facebook.zero.protocol.graphql;

import com.facebook.common.build.BuildConstants;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphservice.modelutil.BaseTreeModel;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
public class ZeroTokenGraphQLModels {

    @GeneratedGraphQL
    @ModelIdentity(typeTag = -103855209)
    public static final class FetchZeroTokenQueryTreeModel extends BaseTreeModel implements ZeroTokenGraphQLInterfaces.FetchZeroTokenQuery {
        @DoNotStrip
        private FetchZeroTokenQueryTreeModel(int i, @Nullable int[] iArr) {
            super(i, iArr);
            if (BuildConstants.IS_DEBUG_BUILD) {
                verifyTypeTag(i, -103855209);
            }
        }

        @Override
        @Nullable
        @ImmutableGetter
        public final ZeroTokenGraphQLInterfaces.FetchZeroTokenQuery.Viewer getViewer() {
            return getTreeField(-816631278, ViewerTreeModel.class, -1732764110);
        }

        @GeneratedGraphQL
        @ModelIdentity(typeTag = -1732764110)
        public static final class ViewerTreeModel extends BaseTreeModel implements ZeroTokenGraphQLInterfaces.FetchZeroTokenQuery.Viewer {
            @DoNotStrip
            private ViewerTreeModel(int i, @Nullable int[] iArr) {
                super(i, iArr);
                if (BuildConstants.IS_DEBUG_BUILD) {
                    verifyTypeTag(i, -1732764110);
                }
            }

            @Override
            @Nullable
            @ImmutableGetter
            public final ZeroTokenFragmentsInterfaces.Carrier getCarrier() {
                return getTreeField(554360568, ZeroTokenFragmentsModels.CarrierTreeModel.class, -1857807958);
            }

            @Override
            @Nullable
            @ImmutableGetter
            public final ZeroTokenFragmentsInterfaces.Token getToken() {
                return getTreeField(110541305, ZeroTokenFragmentsModels.TokenTreeModel.class, 1167748985);
            }
        }
    }
}
