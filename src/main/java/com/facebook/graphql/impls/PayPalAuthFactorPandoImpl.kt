/*
 * Declares a property-free PandoModel wrapper over TreeWithGraphQL with a DoNotStrip no-argument
 * constructor.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@DoNotStrip
@ThreadSafe
class PayPalAuthFactorPandoImpl @DoNotStrip constructor() : TreeWithGraphQL(), PandoModel
