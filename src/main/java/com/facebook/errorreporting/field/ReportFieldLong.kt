/*
 * Long report field that hands its caller-chosen offset to the base class.
 */
package com.facebook.errorreporting.field

class ReportFieldLong(id: Int, name: String, ephemeral: Boolean, private val offset: Int) :
        ReportFieldAtOffset(id, name, ephemeral, offset)
