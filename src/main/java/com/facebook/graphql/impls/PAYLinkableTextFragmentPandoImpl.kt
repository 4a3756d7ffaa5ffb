/*
 * Declares typed wrappers for a linkable-text fragment: the outer class nests Ranges, which nests
 * Entity, and InlineStyleRanges. All are TreeWithGraphQL subclasses marked PandoModel, and none
 * adds properties here.
 */
package com.facebook.graphql.impls

import X.PandoModel
import com.facebook.pando.TreeWithGraphQL
import com.facebook.proguard.annotations.DoNotStrip
import javax.annotation.concurrent.ThreadSafe

@DoNotStrip
@ThreadSafe
class PAYLinkableTextFragmentPandoImpl @DoNotStrip constructor() :
    TreeWithGraphQL(), PandoModel {

  @DoNotStrip
  @ThreadSafe
  class Ranges @DoNotStrip constructor() : TreeWithGraphQL(), PandoModel {

    @DoNotStrip
    @ThreadSafe
    class Entity @DoNotStrip constructor() : TreeWithGraphQL(), PandoModel
  }

  @DoNotStrip
  @ThreadSafe
  class InlineStyleRanges @DoNotStrip constructor() : TreeWithGraphQL(), PandoModel
}
