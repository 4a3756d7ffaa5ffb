package shared

object InjectionProvider {
  @JvmStatic
  fun getValue(instance: LazyInstance): Any = instance.provider.get()
}
