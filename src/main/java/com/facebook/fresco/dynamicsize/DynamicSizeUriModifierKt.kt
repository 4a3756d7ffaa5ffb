/*
 * Shared patterns: maximumRegex reads the mx bound from cstp, sizeRegex the s or p size from ctp.
 */
@file:JvmName("DynamicSizeUriModifierKt")

package com.facebook.fresco.dynamicsize

private val modifierClass: Class<DynamicSizeUriModifier> = DynamicSizeUriModifier::class.java

internal val maximumRegex = Regex("mx(\\d+)x(\\d+)")

internal val sizeRegex = Regex("[sp](\\d+)x(\\d+)")
