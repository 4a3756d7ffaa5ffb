package X

import kotlin.math.roundToInt

object RefreshRates {
  /** The refresh rate in whole frames per second, e.g. 59.94 gives 60. */
  @JvmStatic
  fun round(rate: Float): Int = rate.roundToInt()
}
