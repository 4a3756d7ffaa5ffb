package com.facebook.kinject

import X.DirectRef
import X.Helpers
import X.OptionalRef
import X.RefSource

import com.facebook.inject.annotations.SkipStaticInjectorParsing

@SkipStaticInjectorParsing
abstract class Ultralight {
    companion object {
        @JvmStatic
        fun <T> createDirectRef(id: Int): DirectRef<T> = DirectRef<T>(RefSource(id))

        /**
         * Unlike createDirectRef, this wraps the result of Helpers.getOptional(id) instead of a
         * RefSource built from the id.
         */
        @JvmStatic
        fun <T> createOptionalRef(id: Int): OptionalRef<T> = OptionalRef(Helpers.getOptional(id))
    }
}
