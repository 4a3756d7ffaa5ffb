/*
 * Maps a report field name to an integer priority by testing its prefix against fixed groups in a
 * fixed order, where the first matching group decides and unmatched names get 100.
 */
package com.facebook.errorreporting.field

import kotlin.jvm.JvmStatic

class ReportFieldHelper {
    companion object {
        /**
         * @param reportFieldName name to evaluate the priority for.
         * @return the priority of the field, chosen by the prefix of its name; 100 when no known
         * prefix matches
         */
        @JvmStatic
        fun getPriority(reportFieldName: String): Int {
            // Tests are case-sensitive, and "cause" and "night" have no underscore, so "causes"
            // also gives 3. For example, "java_stack" gives 3, "time_apply_x" gives 50,
            // "mem_total" gives 4, "battery_level" gives 5 and "foo" gives 100.
            return if (reportFieldName.startsWith("java_") ||
                    reportFieldName.startsWith("anr_") ||
                    reportFieldName.startsWith("cause") ||
                    reportFieldName.startsWith("sigquit") ||
                    reportFieldName.startsWith("soft_error_")) {
                3
            } else if (reportFieldName.startsWith("time_apply_")) {
                50
            } else if (
                    reportFieldName.startsWith("last_on_pause_") ||
                    reportFieldName.startsWith("night") ||
                    reportFieldName.startsWith("oom_") ||
                    reportFieldName.startsWith("system_") ||
                    reportFieldName.startsWith("exit_") ||
                    reportFieldName.startsWith("lmk_") ||
                    reportFieldName.startsWith("mem_") ||
                    reportFieldName.startsWith("rss_")) {
                4
            } else if (
                    reportFieldName.startsWith("battery_") ||
                    reportFieldName.startsWith("lifecycle_")
            ) {
                5
            } else if (reportFieldName.startsWith("logcat")) {
                6
            } else {
                100
            }
        }
    }
}
