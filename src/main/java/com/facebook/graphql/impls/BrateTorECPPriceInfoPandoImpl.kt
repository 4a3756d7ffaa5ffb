package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class BrateTorECPPriceInfoPandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()

    /**
     * Amount and Metadata are separate nested types, and this Amount is a different class from the
     * one in BrateTorTransactionInfoPandoImpl.
     */
    @ThreadSafe
    @DoNotStrip
    class Amount : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()
    }
    @ThreadSafe
    @DoNotStrip
    class Metadata : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()
    }
}
