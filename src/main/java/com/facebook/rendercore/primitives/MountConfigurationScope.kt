package com.facebook.rendercore.primitives

/** Collects the bind functions of a primitive; each runs on mount and its unbind on unmount. */
class MountConfigurationScope {
  internal val binders = ArrayList<Pair<Array<out Any?>, (BindScope, Any, Any?) -> UnbindFunc>>()

  @Suppress("UNCHECKED_CAST")
  fun <C, M> a(deps: Array<out Any?>, func: (BindScope, C, M) -> UnbindFunc) {
    binders.add(deps to (func as (BindScope, Any, Any?) -> UnbindFunc))
  }
}
