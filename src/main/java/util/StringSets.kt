package util

/** Read-only sets of GraphQL value-set strings, in the order given. */
object StringSets {
  @JvmStatic fun singletonSet(value: String): Set<String> = setOf(value)

  @JvmStatic fun setOfTwo(a: String, b: String): Set<String> = setOf(a, b)

  @JvmStatic fun setOfThree(a: String, b: String, c: String): Set<String> = setOf(a, b, c)

  @JvmStatic
  fun setOfFour(a: String, b: String, c: String, d: String): Set<String> = setOf(a, b, c, d)

  @JvmStatic
  fun setOfFive(a: String, b: String, c: String, d: String, e: String): Set<String> =
      setOf(a, b, c, d, e)

  @JvmStatic fun setOfAll(values: Array<String>): Set<String> = linkedSetOf(*values)

  /** Copies count values of tail into values at offset, then makes a set of all of values. */
  @JvmStatic
  fun setOfFilled(tail: Array<String>, values: Array<String?>, offset: Int, count: Int): Set<String> {
    System.arraycopy(tail, 0, values, offset, count)
    return values.map { requireNotNull(it) }.toCollection(LinkedHashSet())
  }
}
