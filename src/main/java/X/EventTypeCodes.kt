package X

object EventTypeCodes {
  /** The code JS sends for the avatar viewer event type of that ordinal: the same number (a choice: the tree gives no table). */
  @JvmStatic fun codeOf(ordinal: Int): Int = ordinal
}
