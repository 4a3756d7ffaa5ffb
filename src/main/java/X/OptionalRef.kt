package X

import com.google.common.base.Optional
import kotlin.reflect.KProperty

/** A binding that may be absent: null when nothing is bound. */
class OptionalRef<T>(private val value: Optional<*>) {
  @Suppress("UNCHECKED_CAST")
  fun get(): T? = value.orNull() as T?

  operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = get()
}
