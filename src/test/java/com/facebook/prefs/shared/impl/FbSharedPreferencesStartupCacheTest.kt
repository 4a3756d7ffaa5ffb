package com.facebook.prefs.shared.impl

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE)
class FbSharedPreferencesStartupCacheTest {
  @Test
  fun aLongKeyListIsReadBackAndAListStoredAsUtf8StillReads() {
    val keys = LinkedHashMap<String, Boolean>()
    for (i in 0 until 130) keys["/settings/k$i"] = true
    val codec = FbSharedPreferencesStartupCache.Companion
    assertEquals(keys.keys.toList(), codec.decodeKeys(codec.encodeKeys(keys)).keys.toList())

    val bytes = ByteArrayOutputStream()
    DataOutputStream(bytes).use {
      it.writeInt(2)
      it.writeUTF("/sim/café")
      it.writeUTF("/a")
    }
    val stored = bytes.toString(Charsets.UTF_8.name())
    assertEquals(listOf("/sim/café", "/a"), codec.decodeKeys(stored).keys.toList())
  }
}
