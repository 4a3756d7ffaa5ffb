package com.facebook.errorreporting.field

/**
 * A text field: at most maxSize characters, keeping the first ones when keepFirst is set and the
 * last ones otherwise; logcatSpecific marks fields taken from logcat.
 */
class ReportFieldString(
        id: Int,
        name: String,
        ephemeral: Boolean,
        val keepFirst: Boolean,
        val maxSize: Int,
        val logcatSpecific: Boolean) : ReportFieldBase(id, name, ephemeral)
