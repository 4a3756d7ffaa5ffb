/*
 * Declares an empty Pando tree model that adds nothing to TreeWithGraphQL except a no-argument
 * constructor marked @DoNotStrip.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class BrateTorAuthFactorPandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()
}
