package shared

/** A service looked up by its id on first use. */
class LazyInstance(private val id: Int) {
  @JvmField val provider: Provider = Provider(id)

  class Provider(private val id: Int) {
    private val value by lazy { ServiceIds.create(id) }

    fun get(): Any = value
  }
}
