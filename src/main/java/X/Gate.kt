package X

/** Resolves a binding reference, building its instance if it does not exist yet. */
object Gate {
  @JvmStatic fun resolve(ref: DirectRef<*>): Any? = ref.get()

  @JvmStatic
  fun ensure(ref: DirectRef<*>) {
    ref.get()
  }
}
