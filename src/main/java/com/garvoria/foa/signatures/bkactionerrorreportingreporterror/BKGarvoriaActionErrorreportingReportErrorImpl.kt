package com.garvoria.foa.signatures.bkactionerrorreportingreporterror

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.errorreporting.ReportError",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionErrorreportingReportErrorImpl {
    private const val DEFAULT_CATEGORY = "garvoria_script"

    @OverrideStatic
    @JvmStatic
    fun reportError(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // Argument 0 is the message, argument 1 an optional category.
        val message = arguments.get(0) as String
        val category = arguments.getOptional(1) as String? ?: DEFAULT_CATEGORY
        GarvoriaErrorReporter.report(category, message, null)
        return null
    }
}
