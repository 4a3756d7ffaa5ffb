package com.garvoria.stdlib.signatures.bkactiongetdatetimetext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.GetDatetimeText",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionGetDatetimeTextImpl {
    @OverrideStatic
    @JvmStatic
    fun getDatetimeText(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // Argument 0 is a Unix time in seconds, argument 1 a SimpleDateFormat pattern; the text is
        // in the device's locale and time zone.
        val timestampSeconds = (arguments.get(0) as Number).toLong()
        val pattern = arguments.get(1) as String
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestampSeconds * 1000))
    }
}
