/*
 * Picks a pronoun child for kinds 0 to 2 and continues down the chain, falling back to the e()
 * child when useDefault is set or kind is any other value. Kind 3 marks a leaf, so resolve skips
 * the default retry.
 */
package com.facebook.i18n.languagepacks.tokens

import com.facebook.resources.impl.model.flatbuffer.FlatResourceData

/** Key for selecting from pronoun variation keys */
internal class PronounKey(pronounVariation: Int, next: BaseKey?) : BaseKey(pronounVariation, next) {

    public override fun resolveLevel(current: FlatResourceData, useDefault: Boolean): FlatResourceData? {
        val result = when {
            useDefault -> current.e()
            kind == 0 -> current.i(FlatResourceData())
            kind == 1 -> current.h(FlatResourceData())
            kind == 2 -> current.g(FlatResourceData())
            else -> current.e()
        }
        return delegate(result, useDefault)
    }

    public override fun selectDefault(start: FlatResourceData): FlatResourceData? = start.e()

    override val isLeaf: Boolean
        get() = kind == 3
}
