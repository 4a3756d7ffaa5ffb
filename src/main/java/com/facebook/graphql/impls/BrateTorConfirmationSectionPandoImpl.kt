/*
 * Declares an empty tree model and a nested UpsellActions model. Neither adds fields or accessors,
 * and UpsellActions can be constructed without an outer instance.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class BrateTorConfirmationSectionPandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()

    @ThreadSafe
    @DoNotStrip
    class UpsellActions : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()
    }
}
