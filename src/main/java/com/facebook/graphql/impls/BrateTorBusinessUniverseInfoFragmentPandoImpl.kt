/*
 * Declares an empty tree model with no fields or accessors of its own, only a constructor marked
 * @DoNotStrip.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class BrateTorBusinessUniverseInfoFragmentPandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()
}
