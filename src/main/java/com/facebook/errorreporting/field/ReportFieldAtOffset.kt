/*
 * Base for report fields that also carry an integer offset chosen by each subclass.
 */
package com.facebook.errorreporting.field

abstract class ReportFieldAtOffset(
        id: Int,
        name: String,
        ephemeral: Boolean,
        private val offset: Int) : ReportFieldBase(id, name, ephemeral)
