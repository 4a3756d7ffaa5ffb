/*
 * Factory functions that pass their arguments unchanged to the string, long and boolean field
 * constructors and return the new field, with no checks.
 */
package com.facebook.errorreporting.field

object ReportFieldCreator {
    fun createString(
            id: Int,
            name: String,
            ephemeral: Boolean,
            keepFirst: Boolean,
            maxSize: Int,
            logcatSpecific: Boolean): ReportFieldString {
        return ReportFieldString(
                id, name, ephemeral, keepFirst, maxSize, logcatSpecific)
    }

    /**
     * Unlike createBool, the caller picks the offset here.
     */
    fun createLong(
            id: Int,
            name: String,
            ephemeral: Boolean,
            offset: Int) : ReportFieldLong {
        return ReportFieldLong(id, name, ephemeral, offset)
    }

    /**
     * Takes no offset because ReportFieldBool always passes 1 to its base.
     */
    fun createBool(
            id: Int,
            name: String,
            ephemeral: Boolean) : ReportFieldBool {
        return ReportFieldBool(id, name, ephemeral)
    }
}
