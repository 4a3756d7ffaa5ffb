/*
 * Declares an empty tree model and a nested Bundle model. Neither adds any member beyond a
 * no-argument constructor marked @DoNotStrip.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class BrateTorGarvoriaComponentPandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()

    @ThreadSafe
    @DoNotStrip
    class Bundle : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()
    }
}
