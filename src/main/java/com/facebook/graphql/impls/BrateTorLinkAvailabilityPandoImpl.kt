/*
 * Declares an empty tree model with a nested LinkUnavailableReason model. Neither declares fields
 * or accessors, and at both levels the class and its constructor carry @DoNotStrip.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class BrateTorLinkAvailabilityPandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()

    @ThreadSafe
    @DoNotStrip
    class LinkUnavailableReason : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()
    }
}
