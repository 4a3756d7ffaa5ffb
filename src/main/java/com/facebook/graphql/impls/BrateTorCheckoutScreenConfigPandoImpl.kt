/*
 * Declares an empty tree model with two sibling nested models, EcpBannerConfig and
 * EcpOrderedComponents. None of the three holds fields or accessors, and the nested ones need no
 * outer instance to be constructed.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class BrateTorCheckoutScreenConfigPandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()

    @ThreadSafe
    @DoNotStrip
    class EcpBannerConfig : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()
    }
    @ThreadSafe
    @DoNotStrip
    class EcpOrderedComponents : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()
    }
}
