package shared

object LazyInstances {
  @JvmStatic
  fun of(id: Int): LazyInstance = LazyInstance(id)
}
