/*
 * Picks a plural child of the current node from kind and continues down the chain with it. When
 * primary is 1 the c branch is tried first, and the kind-based branch is used only if that path
 * resolves to null.
 */
package com.facebook.i18n.languagepacks.tokens

import com.facebook.resources.impl.model.flatbuffer.FlatResourceData

/** Key for selecting from plural variation keys */
internal class NumberKey(countVariation: Int, private val primary: Int, next: BaseKey?) :
    BaseKey(countVariation, next) {

    public override fun resolveLevel(current: FlatResourceData, useDefault: Boolean): FlatResourceData? {
        var result: FlatResourceData? = null
        if (primary == 1) {
            result = delegate(current.c(FlatResourceData()), useDefault)
        }

        // For example, with primary 1 and kind 2, if the c branch yields null the d branch is
        // delegated instead.
        if (result == null) {
            result = when (kind) {
                0 -> delegate(current.a(FlatResourceData()), useDefault)
                1 -> delegate(current.b(FlatResourceData()), useDefault)
                2 -> delegate(current.d(FlatResourceData()), useDefault)
                3 -> delegate(current.e(FlatResourceData()), useDefault)
                4 -> delegate(current.f(FlatResourceData()), useDefault)
                else -> delegate(current.d(), useDefault)
            }
        }
        return result
    }

    public override fun selectDefault(start: FlatResourceData): FlatResourceData? = start.d()

    override val isLeaf: Boolean
        get() = kind == 5
}
