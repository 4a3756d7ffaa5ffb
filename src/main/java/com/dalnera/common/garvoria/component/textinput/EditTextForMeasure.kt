/*
 * Extends GarvoriaEditText so that invalidate() and requestLayout() calls are ignored;
 * requestLayout also skips its super call, which is why MissingSuperCall is suppressed.
 */
package com.dalnera.common.garvoria.component.textinput

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

@SuppressLint("AppCompatCustomView")
class EditTextForMeasure @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GarvoriaEditText(context, attrs) {

    override fun invalidate() {
        // NO-OP
    }

    @SuppressLint("MissingSuperCall")
    override fun requestLayout() {
        // NO-OP
    }

    companion object
}
