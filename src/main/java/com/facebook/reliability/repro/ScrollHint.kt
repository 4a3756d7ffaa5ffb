/*
 * A recorded scroll on the view chain in parentChainEncoding. Being both sequential and
 * alternative, ReproPlayer's first search passes over it to a later non-sequential hint, and its
 * fallback search picks it when that hint is not found.
 */
package com.facebook.reliability.repro

class ScrollHint(internal val direction: String, override val parentChainEncoding: String) : ReproHint {

  companion object

  override val isSequential: Boolean
    get() = true
  override val isAlternative: Boolean
    get() = true
  /**
   * Reads candidates[0], so it needs at least one chain; scheduleHint calls it only with a
   * non-empty list.
   */
  override fun applyTo(candidates: List<Chain>) {
    // only the first scrollable view of the first chain is considered
    for (view in candidates[0].views) {
      if (!view.isScrollable) {
        continue
      }

      if (direction == "down") {
      } else if (direction == "up") {
      } else if (direction == "left") {
      } else if (direction == "right") {
      }
      break
    }
  }


  /**
   * ReproPlayer reads the direction back as the text after the first underscore.
   */
  override val label: String
    get() = "Scroll_$direction"

}
