/*
 * Holds a priority and an experience tag, compared and hashed by value.
 */
package com.facebook.wearable.datax

data class QosResult(val priority: Int, val experienceTag: Int)
