/*
 * Exposes the application-scoped injector as static lookups keyed by integer binding id. getLazy
 * wraps the injector's lazy handle in this package's Lazy so it can back a property delegate, and
 * the other lazy-returning names, invoke included, forward to it. Overloads that take an injector
 * for lazy or multi-bound lookups ignore it, while the three-argument getInstance uses it to
 * choose between a plain lookup and getOrCreateInstance.
 */
package com.facebook.kinject

import com.facebook.inject.ApplicationScope as InjectorApplicationScope
import com.facebook.inject.InjectorLike
import com.facebook.inject.annotations.SkipStaticInjectorParsing

@SkipStaticInjectorParsing
public object ApplicationScope {
  @JvmStatic
  public fun <Type : Any> getLazy(bindingId: Int): Lazy<Type> =
      Lazy(InjectorApplicationScope.lazyForKey<Type>(bindingId))

  @JvmStatic
  public fun <Type : Any> getMultiBound(bindingId: Int): Set<Type> =
      InjectorApplicationScope.getMultiBindSet(bindingId)

  /**
   * The injector argument is unused, so results match the one-argument form.
   */
  @JvmStatic public fun <Type : Any> getLazy(bindingId: Int, injector: Any?): Lazy<Type> = getLazy(bindingId)

  @JvmStatic public fun <Type : Any> getMultiBound(bindingId: Int, injector: Any?): Set<Type> = getMultiBound(bindingId)

  public operator fun <Type : Any> invoke(bindingId: Int): Lazy<Type> = getLazy(bindingId)

  @JvmStatic public fun <Type : Any> injectLazy(bindingId: Int): Lazy<Type> = getLazy(bindingId)

  @JvmStatic public fun <Type : Any> lazyApplicationScopeGet(bindingId: Int): Lazy<Type> = getLazy(bindingId)

  @JvmStatic public fun <Type : Any> lazyGet(bindingId: Int): Lazy<Type> = getLazy(bindingId)

  @JvmStatic public fun <Type : Any> lazyInject(bindingId: Int): Lazy<Type> = getLazy(bindingId)

  @JvmStatic public fun <Type : Any> lazyInstance(bindingId: Int): Lazy<Type> = getLazy(bindingId)

  @JvmStatic public fun <Type> get(bindingId: Int): Type = InjectorApplicationScope.getInstance(bindingId)

  @JvmStatic public fun <Type> getInstance(bindingId: Int): Type = InjectorApplicationScope.getInstance(bindingId)

  /**
   * A null injector falls back to the plain getInstance lookup; otherwise the injector and
   * application go to getOrCreateInstance.
   */
  @JvmStatic
  public fun <Type> getInstance(bindingId: Int, injector: InjectorLike?, application: Any?): Type =
      if (injector == null) InjectorApplicationScope.getInstance(bindingId)
      else InjectorApplicationScope.getOrCreateInstance(bindingId, injector, application)

  @JvmStatic
  public fun <Type> getOrCreateInstance(bindingId: Int, injector: InjectorLike, application: Any?): Type =
      InjectorApplicationScope.getOrCreateInstance(bindingId, injector, application)
}
