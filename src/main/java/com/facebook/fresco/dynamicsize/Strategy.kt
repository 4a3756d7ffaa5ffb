/*
 * Whether a rewrite may only grow, only shrink, or freely set the size.
 */
package com.facebook.fresco.dynamicsize

enum class Strategy {
  ENLARGE_ONLY,
  REDUCE_ONLY,
  OPTIMAL,
}
