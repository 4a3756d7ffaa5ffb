/*
 * Exposes a query response as typed getters over a tree. The response yields an optional
 * ArBlockMetadata, which yields a list of Blocks; each block has an optional BestInstance and
 * optional text, and BestInstance returns a fragment view. Each getter reads one field by integer
 * key through inherited TreeWithGraphQL methods.
 */
package com.facebook.graphql.impls

import X.AREffectBlockFragment
import X.FetchBlockV5MetadataArBlockMetadata
import X.FetchBlockV5MetadataBestInstance
import X.FetchBlockV5MetadataBlocks
import X.FetchBlockV5MetadataQueryResponse
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import com.google.common.collect.ImmutableList
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class FetchBlockV5MetadataQueryResponsePandoImpl : TreeWithGraphQL, FetchBlockV5MetadataQueryResponse {
    @DoNotStrip
    constructor() : super()

    override fun getArBlockMetadata() : FetchBlockV5MetadataArBlockMetadata? {
        return getTree(ArBlockMetadata::class.java, 1638469743)
    }

    @ThreadSafe
    @DoNotStrip
    class ArBlockMetadata : TreeWithGraphQL, FetchBlockV5MetadataArBlockMetadata {
        @DoNotStrip
        constructor() : super()

        /**
         * getTreeList takes the key first and the class second, the reverse order of getTree. The
         * out projection lets a list of Blocks be returned as a list of the interface.
         */
        override fun getBlocks() : ImmutableList<out FetchBlockV5MetadataBlocks> {            
            return getTreeList(-1386164858, Blocks::class.java)
        }

        @ThreadSafe
        @DoNotStrip
        class Blocks : TreeWithGraphQL, FetchBlockV5MetadataBlocks {
            @DoNotStrip
            constructor() : super()

            override fun getBestInstance() : FetchBlockV5MetadataBestInstance? {
                return getTree(BestInstance::class.java, 297668752)
            }

            override fun getText() : String? {
                return getStringValue(-664582643)
            }

            @ThreadSafe
            @DoNotStrip
            class BestInstance : TreeWithGraphQL, FetchBlockV5MetadataBestInstance {
                @DoNotStrip
                constructor() : super()

                /**
                 * The result is cast with as to a non-null type, so a null or non-matching
                 * fragment throws instead of returning null.
                 */
                override fun getAREffectBlockFragment() : AREffectBlockFragment {
                    return getFragment(com.facebook.graphql.impls.AREffectBlockFragmentPandoImpl::class.java, -1095811077) as AREffectBlockFragment
                }
            }
        }
    }
}
