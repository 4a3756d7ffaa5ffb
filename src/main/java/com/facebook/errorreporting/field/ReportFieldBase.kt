package com.facebook.errorreporting.field

/**
 * A field of an error report: its id, its name and whether it is ephemeral (kept only for the
 * report being built).
 */
abstract class ReportFieldBase(
        val id: Int,
        val name: String,
        val ephemeral: Boolean)
