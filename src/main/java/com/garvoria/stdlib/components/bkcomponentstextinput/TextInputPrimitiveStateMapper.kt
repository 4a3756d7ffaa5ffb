/*
 * State mapper that ignores its input and returns the state's text as a string, read when it is
 * applied.
 */
package com.garvoria.stdlib.components.bkcomponentstextinput

import androidx.arch.core.util.Function

internal class TextInputPrimitiveStateMapper(
    private val state: TextInputUIState,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        return state.text.toString()
    }
}
