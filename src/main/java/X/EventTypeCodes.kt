package X

object EventTypeCodes {
  /** The code JS sends for the avatar viewer event type of that ordinal: the same number. */
  @JvmStatic fun codeOf(ordinal: Int): Int = ordinal
}
