/*
 * Declares wrappers for a text-with-links fragment: the outer class nests Ranges, which nests
 * Entity. Each is a TreeWithGraphQL marked PandoModel that adds no properties of its own.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@DoNotStrip
@ThreadSafe
class PAYTextWithLinksFragmentPandoImpl @DoNotStrip constructor() :
    TreeWithGraphQL(), PandoModel {

  @DoNotStrip
  @ThreadSafe
  class Ranges @DoNotStrip constructor() : TreeWithGraphQL(), PandoModel {

    @DoNotStrip
    @ThreadSafe
    class Entity @DoNotStrip constructor() : TreeWithGraphQL(), PandoModel
  }
}
