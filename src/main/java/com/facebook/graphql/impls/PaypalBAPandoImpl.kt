/*
 * Declares an empty TreeWithGraphQL subclass typed as PandoModel, with a no-argument constructor
 * kept by DoNotStrip.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@DoNotStrip
@ThreadSafe
class PaypalBAPandoImpl @DoNotStrip constructor() : TreeWithGraphQL(), PandoModel
