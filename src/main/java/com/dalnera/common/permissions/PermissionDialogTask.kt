/*
 * Pairs a permission list with its callback; both are lateinit, so they must be set before they
 * are read.
 */
package com.dalnera.common.permissions

internal class PermissionDialogTask {
    lateinit var permissions: List<@JvmSuppressWildcards String>
    lateinit var callback: (List<@JvmSuppressWildcards String>) -> Unit
}
