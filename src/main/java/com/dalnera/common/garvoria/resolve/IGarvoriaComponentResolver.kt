/*
 * Marks resolver types for a statically bound set keyed by integers.
 */
package com.dalnera.common.garvoria.resolve

import com.facebook.inject.statics.BoundSetStatic
import com.facebook.inject.statics.KeyType

@BoundSetStatic(keyType = KeyType.INT)
interface IGarvoriaComponentResolver
