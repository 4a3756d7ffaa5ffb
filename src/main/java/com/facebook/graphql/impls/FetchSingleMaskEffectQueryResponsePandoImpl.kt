/*
 * Exposes a single-effect query response as typed getters over a tree. The response yields an
 * optional FetchMaskEffect, which offers an optional BestInstance, an optional Thumbnail and an
 * optional id. BestInstance then gives a fragment, and Thumbnail gives a uri. Every getter reads
 * one field by integer key through TreeWithGraphQL methods.
 */
package com.facebook.graphql.impls

import X.EffectBestInstanceFragment
import X.FetchSingleMaskEffectBestInstance
import X.FetchSingleMaskEffectFetchMaskEffect
import X.FetchSingleMaskEffectQueryResponse
import X.FetchSingleMaskEffectThumbnail
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class FetchSingleMaskEffectQueryResponsePandoImpl : TreeWithGraphQL, FetchSingleMaskEffectQueryResponse {
    @DoNotStrip
    constructor() : super()

    override fun getFetchMaskEffect() : FetchSingleMaskEffectFetchMaskEffect? {
        return getTree(FetchMaskEffect::class.java, 493099863)
    }

    @ThreadSafe
    @DoNotStrip
    class FetchMaskEffect : TreeWithGraphQL, FetchSingleMaskEffectFetchMaskEffect {
        @DoNotStrip
        constructor() : super()

        /**
         * This uses the same key, 297668752, as the BestInstance getter in
         * FetchBlockV5MetadataQueryResponsePandoImpl, but it wraps the child in this file's
         * BestInstance class.
         */
        override fun getBestInstance() : FetchSingleMaskEffectBestInstance? {
            return getTree(BestInstance::class.java, 297668752)
        }

        override fun getThumbnail() : FetchSingleMaskEffectThumbnail? {
            return getTree(Thumbnail::class.java, 1330532588)
        }

        override fun getId() : String? {
            return getStringValue(3355)
        }

        @ThreadSafe
        @DoNotStrip
        class BestInstance : TreeWithGraphQL, FetchSingleMaskEffectBestInstance {
            @DoNotStrip
            constructor() : super()

            /**
             * Unlike the nullable getters, this one returns a non-null type by casting with as, so
             * a null or non-matching fragment throws at the call.
             */
            override fun getEffectBestInstanceFragment() : EffectBestInstanceFragment {
                return getFragment(com.facebook.graphql.impls.EffectBestInstanceFragmentPandoImpl::class.java, 1087676250) as EffectBestInstanceFragment
            }
        }
        @ThreadSafe
        @DoNotStrip
        class Thumbnail : TreeWithGraphQL, FetchSingleMaskEffectThumbnail {
            @DoNotStrip
            constructor() : super()

            override fun getUri() : String? {
                return getStringValue(116076)
            }
        }
    }
}
