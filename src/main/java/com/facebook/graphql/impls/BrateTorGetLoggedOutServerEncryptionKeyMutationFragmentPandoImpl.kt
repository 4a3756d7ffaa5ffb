/*
 * Declares an empty tree model with one nested GetServerEncryptionKeyLoggedOut model. Each has
 * only a no-argument constructor marked @DoNotStrip and adds no fields or accessors.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class BrateTorGetLoggedOutServerEncryptionKeyMutationFragmentPandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()

    @ThreadSafe
    @DoNotStrip
    class GetServerEncryptionKeyLoggedOut : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()
    }
}
