/*
 * Lets scripts close the current trace section under the key bk.action.trace.EndSection.
 */
package com.garvoria.foa.signatures.bkactiontraceendsection

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.rendercore.RenderCoreSystrace
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class,
    stringKey = "bk.action.trace.EndSection")
object BKActionTraceEndSection{
    @OverrideStatic
    @JvmStatic
    fun endSection(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
      // No arguments are read, so this closes whichever section bk.action.trace.BeginSection
      // opened most recently.
      RenderCoreSystrace.endSection()
        return null
    }
}
