/*
 * Boolean report field whose offset is always fixed at 1.
 */
package com.facebook.errorreporting.field

class ReportFieldBool(
        id: Int,
        name: String,
        ephemeral: Boolean) : ReportFieldAtOffset(id, name, ephemeral, 1)
