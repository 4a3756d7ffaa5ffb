package com.facebook.wearable.datax

import shared.NativeBase

import java.nio.ByteBuffer

import kotlin.jvm.JvmStatic

object DataXUtil : NativeBase() {
  @JvmStatic
  external fun getMessageInfoNative(bytes: ByteBuffer, size: Int, offset: Int): MessageInfo

  fun getMessageInfo(bytes: ByteBuffer): MessageInfo {
    // Native method accepts byte buffer and not byte array
    return getMessageInfoNative(bytes, bytes.remaining(), bytes.position())
  }
}
