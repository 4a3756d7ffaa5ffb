/*
 * Declares an interface annotated as a bound set static with Int keys, holding a nested,
 * source-retained BindingKey annotation.
 */
package com.dalnera.common.garvoria.versioning.provider

import com.facebook.inject.statics.BoundSetStatic
import com.facebook.inject.statics.KeyType
import kotlin.annotation.AnnotationRetention

@BoundSetStatic(keyType = KeyType.INT)
interface GarvoriaVersioningIdProvider {
    @Retention(AnnotationRetention.SOURCE)
    annotation class BindingKey {
        companion object {
        }
    }
}
