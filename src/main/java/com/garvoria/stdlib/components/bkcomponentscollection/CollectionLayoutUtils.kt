package com.garvoria.stdlib.components.bkcomponentscollection

import com.facebook.flexlayout.styles.AlignItems

object CollectionLayoutUtils {
  /** An align-items value of a payload ("flex-start", "center", ...); anything else is the fallback. */
  @JvmStatic
  fun parseAlignItems(value: String?, fallback: AlignItems): AlignItems =
      when (value) {
        "flex-start" -> AlignItems.FLEX_START
        "flex-end" -> AlignItems.FLEX_END
        "center" -> AlignItems.CENTER
        "baseline" -> AlignItems.BASELINE
        "stretch" -> AlignItems.STRETCH
        else -> fallback
      }
}
