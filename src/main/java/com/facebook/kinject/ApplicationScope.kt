package com.facebook.kinject

import com.facebook.inject.ApplicationScope as InjectorApplicationScope
import com.facebook.inject.annotations.SkipStaticInjectorParsing

@SkipStaticInjectorParsing
public object ApplicationScope {
  @JvmStatic
  public fun <Type : Any> getLazy(bindingId: Int): Lazy<Type> =
      Lazy(InjectorApplicationScope.lazyForKey<Type>(bindingId))

  @JvmStatic
  public fun <Type : Any> getMultiBound(bindingId: Int): Set<Type> =
      InjectorApplicationScope.getMultiBindSet(bindingId)
}
