/*
 * Picks a gender child of the current node from kind and continues down the chain, taking the a()
 * child when useDefault is set or kind matches no branch.
 */
package com.facebook.i18n.languagepacks.tokens

import com.facebook.resources.impl.model.flatbuffer.FlatResourceData

/** Key for selecting from gender variation keys */
internal class GenderKey(genderVariation: Int, next: BaseKey?) : BaseKey(genderVariation, next) {

    override fun resolveLevel(current: FlatResourceData, useDefault: Boolean): FlatResourceData? {
        val result = when {
            useDefault -> current.a()
            kind == 1 -> current.b()
            kind == 2 -> current.c()
            else -> current.a()
        }
        return delegate(result, useDefault)
    }

    override fun selectDefault(start: FlatResourceData): FlatResourceData? = start.a()

    /**
     * Kind 3 makes this key a leaf, so a null result comes back without the default retry.
     */
    override val isLeaf: Boolean
        get() = kind == 3
}
