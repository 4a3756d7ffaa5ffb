package com.facebook.rendercore

/** The outcome of a layout pass: the node laid out, its layout result and the render tree to mount. */
class RenderResult<State, RenderContext>(
    @JvmField val a: Any?,
    @JvmField val b: RenderTree,
    @JvmField val c: LayoutResult,
) {
  companion object {
    /**
     * Builds the render tree for a node already laid out with the given specs. A previous result
     * for the same node and specs is reused.
     */
    @JvmStatic
    fun <State, RenderContext> a(
        layoutContext: LayoutContext<RenderContext>,
        node: Any?,
        layoutResult: LayoutResult,
        widthSpec: Int,
        heightSpec: Int,
        previous: RenderResult<State, RenderContext>?
    ): RenderResult<State, RenderContext> {
      if (previous != null &&
          previous.a == node &&
          previous.c === layoutResult &&
          previous.b.widthSpec == widthSpec &&
          previous.b.heightSpec == heightSpec) {
        return previous
      }
      return RenderResult(node, RenderTree(layoutResult, widthSpec, heightSpec), layoutResult)
    }
  }
}
