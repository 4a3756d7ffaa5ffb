/*
 * Tree-backed models that implement the query interfaces. Each model wraps the handle and int
 * array given to its private constructor, which DoNotStrip keeps from being removed by shrinking.
 * Getters read a child with getTree, passing a field key, the child model class and that class's
 * type tag, and then cast the result to the concrete model. The cast lets a null result through
 * unchanged.
 */
package com.facebook.zero.protocol.graphql;

import com.facebook.common.build.BuildConstants;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphservice.modelutil.BaseTreeModel;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.MethodMeta;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
public class ZeroDualTokenGraphQLModels {

    @GeneratedGraphQL
    @ModelIdentity(typeTag = -1844050279)
    public static final class FetchZeroDualTokenQueryTreeModel extends BaseTreeModel implements ZeroDualTokenGraphQLInterfaces.FetchZeroDualTokenQuery {
        @DoNotStrip
        private FetchZeroDualTokenQueryTreeModel(int i, @Nullable int[] iArr) {
            super(i, iArr);
            if (BuildConstants.IS_DEBUG_BUILD) {
                verifyTypeTag(i, -1844050279);
            }
        }

        @Override // com.facebook.zero.protocol.graphql.ZeroDualTokenGraphQLInterfaces.FetchZeroDualTokenQuery
        @Nullable
        @ImmutableGetter
        @MethodMeta(constantTypes = {"II"}, constantValues = {"-816631278:1514911659"})
        public final ZeroDualTokenGraphQLInterfaces.FetchZeroDualTokenQuery.Viewer getViewer() {
            // Key -816631278 selects the viewer field, and 1514911659 is the ViewerTreeModel tag;
            // MethodMeta records the same pair.
            return (ViewerTreeModel) getTree(-816631278, ViewerTreeModel.class, 1514911659);
        }

        @GeneratedGraphQL
        @ModelIdentity(typeTag = 1514911659)
        public static final class ViewerTreeModel extends BaseTreeModel implements ZeroDualTokenGraphQLInterfaces.FetchZeroDualTokenQuery.Viewer {
            @DoNotStrip
            private ViewerTreeModel(int i, @Nullable int[] iArr) {
                super(i, iArr);
                if (BuildConstants.IS_DEBUG_BUILD) {
                    verifyTypeTag(i, 1514911659);
                }
            }

            @Override // com.facebook.zero.protocol.graphql.ZeroDualTokenGraphQLInterfaces.FetchZeroDualTokenQuery.Viewer
            @Nullable
            @ImmutableGetter
            @MethodMeta(constantTypes = {"II"}, constantValues = {"494686369:1167748985"})
            public final ZeroTokenFragmentsInterfaces.Token getNormalToken() {
                // Both token getters use TokenTreeModel with tag 1167748985 and differ only in the
                // field key, which is 494686369 here.
                return (ZeroTokenFragmentsModels.TokenTreeModel) getTree(494686369, ZeroTokenFragmentsModels.TokenTreeModel.class, 1167748985);
            }

            @Override // com.facebook.zero.protocol.graphql.ZeroDualTokenGraphQLInterfaces.FetchZeroDualTokenQuery.Viewer
            @Nullable
            @ImmutableGetter
            @MethodMeta(constantTypes = {"II"}, constantValues = {"-295131044:1167748985"})
            public final ZeroTokenFragmentsInterfaces.Token getDialtoneToken() {
                return (ZeroTokenFragmentsModels.TokenTreeModel) getTree(-295131044, ZeroTokenFragmentsModels.TokenTreeModel.class, 1167748985);
            }

            @Override // com.facebook.zero.protocol.graphql.ZeroDualTokenGraphQLInterfaces.FetchZeroDualTokenQuery.Viewer
            @Nullable
            @ImmutableGetter
            @MethodMeta(constantTypes = {"II"}, constantValues = {"685661281:2437159338"})
            public final ZeroTokenFragmentsInterfaces.Carrier getCarrier() {
                // MethodMeta lists the tag as 2437159338, while the call passes -1857807958. These
                // are one 32-bit value, since 2437159338 minus 2^32 is -1857807958.
                return (ZeroTokenFragmentsModels.CarrierTreeModel) getTree(685661281, ZeroTokenFragmentsModels.CarrierTreeModel.class, -1857807958);
            }
        }
    }
}
