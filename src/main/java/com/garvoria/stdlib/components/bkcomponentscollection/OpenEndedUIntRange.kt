package com.garvoria.stdlib.components.bkcomponentscollection

import android.view.View.MeasureSpec

/** A size range from [start] up to [end]; a null end leaves it open. */
class OpenEndedUIntRange(val start: UInt, val end: UInt?) {

  fun hasEnd(): Boolean = end != null

  /** Clamps the value into the range; an end below the start counts as the start. */
  fun coerce(value: UInt): UInt = value.coerceIn(start, end?.let { maxOf(start, it) })

  /** EXACTLY for a single value, AT_MOST the end for a closed range, UNSPECIFIED for an open one. */
  fun toMeasureSpec(): Int {
    val rangeEnd = end ?: return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    return if (rangeEnd <= start) {
      MeasureSpec.makeMeasureSpec(start.toInt(), MeasureSpec.EXACTLY)
    } else {
      MeasureSpec.makeMeasureSpec(rangeEnd.toInt(), MeasureSpec.AT_MOST)
    }
  }

  companion object {
    fun of(value: UInt): OpenEndedUIntRange = OpenEndedUIntRange(value, value)
  }
}
