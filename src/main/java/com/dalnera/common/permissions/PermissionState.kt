package com.dalnera.common.permissions

enum class PermissionState(private val _hasPermission: Boolean) {
    /** User granted permission for a resource. */
    GRANTED(true),

    /** User denied permission for a resource. */
    DENIED(false),

    /**
     * User denied permission *and* ticked the "don't ask me again checkbox".
     */
    DENIED_DONT_ASK_AGAIN(false);

    /**
     * Only GRANTED returns true; both denial states return false.
     */
    fun hasPermission() = _hasPermission
}
