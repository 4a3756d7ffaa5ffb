package X

/** Two values. */
class Tuple<A, B>(@JvmField val first: A, @JvmField val second: B) {
  companion object {
    @JvmStatic fun <A, B> of(first: A, second: B): Tuple<A, B> = Tuple(first, second)
  }
}
