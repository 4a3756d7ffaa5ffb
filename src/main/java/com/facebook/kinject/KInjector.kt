/*
 * Bundles an injector with an InjectionContext sized to the binding-id array; context and
 * injectionContext name the same context object, and injector and injectorLike the same injector.
 */
package com.facebook.kinject

import com.facebook.inject.InjectionContext
import com.facebook.inject.InjectorLike

/**
 * DEPRECATION NOTICE: please migrate to the new DI instead.
 */
@Deprecated(
    "Please use the new DI API: Instead of `by injector` you want `by Ultralight.get()` or similar. See https://docs.example/wiki/di-migration for more details" +
        "You can simplify migration using the Examplecorp menu: Examplecorp | Kotlin | Migrate Kotlin file to new DI",
)
class KInjector(injector: InjectorLike, bindingIdArray: IntArray) {

  private val bindingIds: IntArray
  @JvmField val context: InjectionContext
  @JvmField val injector: InjectorLike = injector
  @JvmField val injectionContext: InjectionContext
  @JvmField val injectorLike: InjectorLike = injector

  /**
   * With no binding ids the context is created with size 0.
   */
  constructor(injector: InjectorLike) : this(injector, IntArray(0))

  init {
    this.bindingIds = bindingIdArray
    this.context = InjectionContext(bindingIdArray.size, injector)
    this.injectionContext = context
  }
}
