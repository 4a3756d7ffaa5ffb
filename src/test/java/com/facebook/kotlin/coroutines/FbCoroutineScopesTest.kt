package com.facebook.kotlin.coroutines

import android.os.Looper
import com.facebook.inject.FbInjector
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE)
class FbCoroutineScopesTest {
  @Before
  fun setUp() {
    FbInjector.a(RuntimeEnvironment.getApplication())
  }

  @Test
  fun backgroundWorkRunsOffTheMainThread() {
    val ranOn = runBlocking { FbCoroutineScopes.backgroundScope.async { Thread.currentThread() }.await() }
    assertNotSame(Looper.getMainLooper().thread, ranOn)
  }

  @Test
  fun aFailedTaskLeavesTheScopeOpenForTheNext() {
    val failed =
        FbCoroutineScopes.backgroundScope.launch(CoroutineExceptionHandler { _, _ -> }) {
          throw IllegalStateException("failed")
        }
    runBlocking { failed.join() }

    assertTrue(failed.isCancelled)
    assertTrue(FbCoroutineScopes.backgroundScope.isActive)
    assertEquals(2, runBlocking { FbCoroutineScopes.backgroundScope.async { 2 }.await() })
  }
}
