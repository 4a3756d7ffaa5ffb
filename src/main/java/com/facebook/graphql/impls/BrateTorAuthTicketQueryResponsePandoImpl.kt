/*
 * Declares an empty tree model for the query response whose only member is a no-argument
 * constructor marked @DoNotStrip.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
@DoNotStrip
class BrateTorAuthTicketQueryResponsePandoImpl : TreeWithGraphQL, PandoModel {
    @DoNotStrip
    constructor() : super()
}
