/*
 * Declares two modes, KEEP and OMIT, and nothing else.
 */
package com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation

enum class Mode {
  KEEP,

  OMIT
}
