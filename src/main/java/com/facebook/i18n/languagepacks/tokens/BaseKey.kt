/*
 * Resolves a resource by walking a chain of keys, each choosing one variation child of a
 * FlatResourceData node and passing it to the next key. resolve tries resolveLevel first; for a
 * non-leaf key whose pick yields null, it restarts the rest of the chain from selectDefault's
 * child.
 */
package com.facebook.i18n.languagepacks.tokens

import com.facebook.resources.impl.model.flatbuffer.FlatResourceData

/** Base key type for language pack tokens */
internal abstract class BaseKey(
    protected val kind: Int,
    private val next: BaseKey?
) {

    fun resolve(start: FlatResourceData?, useDefault: Boolean): FlatResourceData? {
        if (start == null) {
            return null
        }
        val result = resolveLevel(start, useDefault)
        return when {
            result != null -> result
            !isLeaf -> delegate(selectDefault(start), useDefault)
            else -> result
        }
    }

    protected fun delegate(result: FlatResourceData?, useDefault: Boolean): FlatResourceData? {
        return when {
            // The last key in the chain returns its pick unchanged, which ends the walk.
            next != null -> next.resolve(result, useDefault)
            else -> result
        }
    }

    protected abstract fun selectDefault(start: FlatResourceData): FlatResourceData?

    protected abstract val isLeaf: Boolean

    protected abstract fun resolveLevel(
        current: FlatResourceData,
        useDefault: Boolean
    ): FlatResourceData?
}
