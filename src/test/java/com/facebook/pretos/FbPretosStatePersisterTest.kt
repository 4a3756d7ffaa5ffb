package com.facebook.pretos

import android.content.Context
import libraries.pretos.PretosStateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE)
class FbPretosStatePersisterTest {
  private val context: Context = RuntimeEnvironment.getApplication()

  @Test
  fun theStateIsKeptAcrossReadsAndUnsetReadsAsUnknown() {
    val persister = FbPretosStatePersister.getInstance(context)
    assertEquals(PretosStateHolder.State.UNKNOWN, persister.getState())

    var written = false
    persister.setState(PretosStateHolder.State.TOS_ACCEPTED) { written = true }

    assertTrue(written)
    assertEquals(PretosStateHolder.State.TOS_ACCEPTED, persister.getState())
    assertEquals(
        PretosStateHolder.State.TOS_ACCEPTED, PretosStateHolder.getInstance(persister).state)
  }
}
