/*
 * Declares an empty tree model with Ranges nested inside it and Entity nested inside Ranges. None
 * of them adds fields or accessors, and each nested class needs no enclosing instance.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class LinkableTextFragmentPandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()

    @ThreadSafe
    @DoNotStrip
    class Ranges : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()

        @ThreadSafe
        @DoNotStrip
        class Entity : TreeWithGraphQL, PandoModel {
            @DoNotStrip
            constructor() : super()
        }
    }
}
