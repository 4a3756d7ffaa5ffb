/*
 * Declares an empty tree model with a nested ClientSuppressionPolicy model. Each adds only a
 * no-argument constructor, marked @DoNotStrip, to TreeWithGraphQL.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class BrateTorLoggingPolicyPandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()

    @ThreadSafe
    @DoNotStrip
    class ClientSuppressionPolicy : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()
    }
}
