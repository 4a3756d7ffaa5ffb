package X

import kotlin.reflect.KProperty

/** Reads its binding each time it is read; the scope of the binding decides the instance. */
class DirectRef<T>(private val source: RefSource) {
  fun get(): T = source.resolve()

  operator fun getValue(thisRef: Any?, property: KProperty<*>): T = get()
}
