/*
 * Returns the height of a text span as an interpreter number, reading the height property of the
 * TextSpanContext supplied as the first argument and converting it with Numbers.valueOf.
 */
package com.garvoria.stdlib.signatures.bkactiontextspangetheight

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.TextSpanContext
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Numbers
import kotlin.jvm.JvmStatic

/*
 * Signature for `bk.action.textspan.GetHeight`
 */
@AddToBoundSetStatic(
    stringKey = "bk.action.textspan.GetHeight",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionTextspanGetHeightImpl {
    @OverrideStatic
    @JvmStatic
    fun getHeight(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // Any other type in argument 0 makes this cast throw ClassCastException; further arguments
        // are not read.
        val textSpanContext = arguments.get(0) as TextSpanContext

        return Numbers.valueOf(textSpanContext.height)
    }
}
