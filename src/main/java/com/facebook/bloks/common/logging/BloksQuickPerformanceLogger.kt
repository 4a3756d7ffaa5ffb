package com.facebook.bloks.common.logging

import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression
import com.facebook.inject.ApplicationScope
import com.facebook.inject.Lazy
import com.facebook.quicklog.QuickPerformanceLogger
import com.facebook.ultralight.UL

class BloksQuickPerformanceLogger {
  val qpl: Lazy<QuickPerformanceLogger> = ApplicationScope.getLazy(UL.id.quickPerformanceLogger)

  val activeMarkers: MutableSet<Int> = HashSet()

  companion object {
    @JvmStatic fun getInstance(): BloksQuickPerformanceLogger = BloksQuickPerformanceLogger()

    @JvmStatic
    fun isUniqueMarker(annotation: GarvoriaModel, defaultValue: Boolean?): Boolean =
        annotation.getBoolean(37, defaultValue ?: false)

    @JvmStatic
    fun evaluateTimestamp(environment: GarvoriaInterpreterEnvironment, expression: Expression?): Long =
        (GarvoriaInterpreter.evaluate(expression, Arguments.EMPTY, environment) as? Number)?.toLong() ?: -1L
  }
}
