/*
 * Static entry points that turn an integer binding id into injector references or values. Direct
 * and optional refs wrap RefSource and Helpers.getOptional, get and getMultiBound defer to
 * FbInjector.lookup with the same id and ref, and lazy, lazyInstance and lazyUltralightGet all
 * forward to getLazy.
 */
package com.facebook.kinject

import X.DirectRef
import X.Helpers
import X.OptionalRef
import X.RefSource

import com.facebook.inject.FbInjector
import com.facebook.inject.Ultralight as InjectUltralight
import com.facebook.inject.annotations.SkipStaticInjectorParsing

@SkipStaticInjectorParsing
abstract class Ultralight {
    companion object {
        @JvmStatic
        fun <T> createDirectRef(id: Int): DirectRef<T> = DirectRef<T>(RefSource(id))

        @JvmStatic
        fun <T> createOptionalRef(id: Int): OptionalRef<T> = OptionalRef(Helpers.getOptional(id))

        /** ref is an InjectionContext, an injector, a Context or null. */
        @JvmStatic
        fun <T> get(id: Int, ref: Any?): T = FbInjector.lookup(id, ref)

        /**
         * The three-argument form also passes context through to FbInjector.lookup.
         */
        @JvmStatic
        fun <T> get(id: Int, ref: Any?, context: Any?): T = FbInjector.lookup(id, ref, context)

        @JvmStatic
        fun <R, T : Any> getLazy(id: Int, ref: R): Lazy<T> = Lazy(InjectUltralight.getLazy<T>(id, ref))

        @JvmStatic
        fun <T : Any> lazy(id: Int, ref: Any?): Lazy<T> = getLazy(id, ref)

        @JvmStatic
        fun <T : Any> lazyInstance(id: Int, ref: Any?): Lazy<T> = getLazy(id, ref)

        @JvmStatic
        fun <T : Any> lazyUltralightGet(id: Int, ref: Any?): Lazy<T> = getLazy(id, ref)

        @JvmStatic
        fun <T> getMultiBound(id: Int, ref: Any?): Set<T> = FbInjector.lookup(id, ref)
    }
}
