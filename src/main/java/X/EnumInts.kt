package X

object EnumInts {
  /** The ordinals of an enum of count values: 0 up to count - 1. */
  @JvmStatic fun values(count: Int): List<Int> = List(count) { it }
}
