/*
 * Declares a PandoModel wrapper over TreeWithGraphQL with one nested wrapper, AuthAmount. Neither
 * class adds properties, so both expose only what the base class offers.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@DoNotStrip
@ThreadSafe
class SDCAuthFactorPandoImpl @DoNotStrip constructor() : TreeWithGraphQL(), PandoModel {

  @DoNotStrip
  @ThreadSafe
  class AuthAmount @DoNotStrip constructor() : TreeWithGraphQL(), PandoModel
}
