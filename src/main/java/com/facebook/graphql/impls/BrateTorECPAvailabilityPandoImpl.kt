/*
 * Declares an empty tree model whose only member is a no-argument constructor marked @DoNotStrip.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class BrateTorECPAvailabilityPandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()
}
