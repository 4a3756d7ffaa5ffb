package com.garvoria.stdlib.components.bkcomponentstooltip.ui

/** Whether a tooltip's bubble points at its anchor with an arrow. */
enum class ArrowType(val value: String) {
  NONE("none"),
  ARROW("arrow");

  companion object {
    /** "none" hides the arrow; any other value, or none, shows it. */
    @JvmStatic
    fun fromValue(value: String?): ArrowType = if (value == NONE.value) NONE else ARROW
  }
}
