/*
 * Declares a PandoModel wrapper over TreeWithGraphQL with two nested wrappers, PrimaryCta and
 * SecondaryCta. None of the three classes adds properties, so all data access goes through the
 * base class.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@DoNotStrip
@ThreadSafe
class SharedPaymentsErrorMaybeDeadPandoImpl @DoNotStrip constructor() :
    TreeWithGraphQL(), PandoModel {

  @DoNotStrip
  @ThreadSafe
  class PrimaryCta @DoNotStrip constructor() : TreeWithGraphQL(), PandoModel

  @DoNotStrip
  @ThreadSafe
  class SecondaryCta @DoNotStrip constructor() : TreeWithGraphQL(), PandoModel
}
