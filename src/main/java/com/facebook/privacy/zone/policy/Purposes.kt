/*
 * Declares a plain enum of five constants with no fields or methods.
 */
package com.facebook.privacy.zone.policy

enum class Purposes {
    LOGGABLE,
    UNIT_TEST,
    FDID_REQUEST,
    FDID_EXPERIMENT,
    ON_DEVICE_DEBUGGING,
}
