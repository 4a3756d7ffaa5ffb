/*
 * Routes key/value pairs from the two exception handler callbacks into the shared error reporter,
 * where the callback chooses a critical or a large report. Only the freeing-database callsite key
 * is stored: its value is shortened by StringUtils.truncate and set on the report field, or the
 * field is removed when the value is null.
 */
package com.facebook.msys.mcp.exceptionhandlerplugin

import X.Logger
import X.ReportFields
import X.ReportType
import X.ErrorReporters
import X.StringUtils
import X.Strings

import com.facebook.proguard.annotations.DoNotStripAny

@DoNotStripAny
class MsysExceptionHandlerPluginSessionless : Sessionless(0) {
  private fun setOnGlobalProperties(key: String, value: String?, type: ReportType) {
    if (key == "FreeingDatabaseExecutionCallsiteKey") {
      val truncatedValue = value?.let { StringUtils.truncate(it, 40) }
      // A null value clears the field, so an earlier callsite does not stay attached to later
      // reports.
      if (truncatedValue == null) {
        ErrorReporters.reporter.remove(ReportFields.FREEING_DATABASE_CALLSITE_FIELD, type)
      } else {
        ErrorReporters.reporter
            .set(ReportFields.FREEING_DATABASE_CALLSITE_FIELD, type, truncatedValue)
      }
    } else {
      // Any other key changes no report field and is only logged.
      Logger.warn(
          TAG,
          Strings.concat("Unknown key: ", key, ", value: ", value),
      )
    }
  }

  override fun MsysExceptionHandlerPlugin_MsysExceptionHandlerSetCriticalKeyValue(
      key: String,
      value: String?,
  ) {
    setOnGlobalProperties(key, value, ReportType.CRITICAL_REPORT)
  }

  override fun MsysExceptionHandlerPlugin_MsysExceptionHandlerSetKeyValue(
      key: String,
      value: String?,
  ) {
    setOnGlobalProperties(key, value, ReportType.LARGE_REPORT)
  }

  companion object {
    const val TAG = "MsysExceptionHandlerPluginSessionless"
  }
}
