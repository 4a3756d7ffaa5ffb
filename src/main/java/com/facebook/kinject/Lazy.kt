/*
 * Adapts the injector's lazy handle for use as a Kotlin by-delegate, resolving through
 * delegate.get() and forwarding the other members to it.
 */
package com.facebook.kinject

import kotlin.reflect.KProperty

public class Lazy<Type : Any>(
    private val delegate: com.facebook.inject.Lazy<Type>,
) : com.facebook.inject.Lazy<Type> by delegate {
  public override operator fun getValue(value: Any?, property: KProperty<*>): Type = delegate.get()

  public fun getValue(property: KProperty<*>): Type = delegate.get()
}
