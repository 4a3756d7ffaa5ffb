/*
 * Defines the log tag that ModelSerializers passes to every Logger call.
 */
@file:JvmName("ModelSerializersKt")

package com.facebook.privacy.e2ee.genericimpl.models

const val TAG = "ModelSerializers"
