/*
 * Chain key built with kind fixed at 0, so resolveLevel takes the a() child and isLeaf is true,
 * meaning resolve returns a null pick without retrying from selectDefault.
 */
package com.facebook.i18n.languagepacks.tokens

import com.facebook.resources.impl.model.flatbuffer.FlatResourceData

internal class ViewerGenderKey(next: BaseKey?) : BaseKey(0, next) {

    public override fun resolveLevel(current: FlatResourceData, useDefault: Boolean): FlatResourceData? {
        val result = when {
            useDefault -> current.a()
            kind == 1 -> current.c()
            kind == 2 -> current.b()
            else -> current.a()
        }
        return delegate(result, useDefault)
    }

    public override fun selectDefault(start: FlatResourceData): FlatResourceData? = start.a()

    override val isLeaf: Boolean
        get() = kind == 0
}
