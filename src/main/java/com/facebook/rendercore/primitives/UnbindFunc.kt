package com.facebook.rendercore.primitives

/** Undoes what one bind did. */
fun interface UnbindFunc {
  fun unbind()
}
