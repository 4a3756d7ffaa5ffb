package X

/** References to bindings, read when used. */
object Refs {
  @JvmStatic fun <T> createRef(id: Int): DirectRef<T> = DirectRef(RefSource(id))
}
