/*
 * Lets scripts open a named trace section under the key bk.action.trace.BeginSection by passing
 * argument 0 to RenderCoreSystrace.beginSection.
 */
package com.garvoria.foa.signatures.bkactiontracebeginsection

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.rendercore.RenderCoreSystrace
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class,
    stringKey = "bk.action.trace.BeginSection")
object BKActionTraceBeginSection{
    @OverrideStatic
    @JvmStatic
    fun beginSection(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val sectionName = arguments.get(0) as String
      // No name is passed when the section is closed by bk.action.trace.EndSection, so script
      // calls must pair begin and end in nested order.
      RenderCoreSystrace.beginSection(sectionName)
        // The action yields no value to the script, so null is returned.
        return null
    }
}
