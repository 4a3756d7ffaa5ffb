/*
 * Declares a TreeWithGraphQL wrapper typed as PandoModel with nested PrimaryCta and SecondaryCta
 * wrappers. All three have no-argument DoNotStrip constructors and no properties of their own.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@DoNotStrip
@ThreadSafe
class SharedPaymentsErrorPandoImpl @DoNotStrip constructor() :
    TreeWithGraphQL(),
    PandoModel {

    @DoNotStrip
    @ThreadSafe
    class PrimaryCta @DoNotStrip constructor() : TreeWithGraphQL(), PandoModel

    @DoNotStrip
    @ThreadSafe
    class SecondaryCta @DoNotStrip constructor() : TreeWithGraphQL(), PandoModel
}
