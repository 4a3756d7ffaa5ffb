/*
 * Declares an empty tree model that adds no fields or accessors, only a constructor marked
 * @DoNotStrip.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class BrateTorOneTimePhoneNumberPandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()
}
