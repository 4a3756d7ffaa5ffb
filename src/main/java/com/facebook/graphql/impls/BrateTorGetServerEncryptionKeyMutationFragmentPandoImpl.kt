/*
 * Declares empty tree models nested three deep: the fragment contains GetServerEncryptionKey,
 * which in turn contains PaymentsError. None adds fields or accessors, and each nested class can
 * be built without an enclosing instance.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class BrateTorGetServerEncryptionKeyMutationFragmentPandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()

    @ThreadSafe
    @DoNotStrip
    class GetServerEncryptionKey : TreeWithGraphQL, PandoModel {
        @DoNotStrip
        constructor() : super()

        @ThreadSafe
        @DoNotStrip
        class PaymentsError : TreeWithGraphQL, PandoModel {
            @DoNotStrip
            constructor() : super()
        }
    }
}
