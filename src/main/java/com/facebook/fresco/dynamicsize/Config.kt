/*
 * Settings for the resizer: rewrite strategy, candidate sizes and snap behaviour.
 */
package com.facebook.fresco.dynamicsize

interface Config {
  val strategy: Strategy
  val sizes: List<Int>

  val isSnapToNext: Boolean
}
