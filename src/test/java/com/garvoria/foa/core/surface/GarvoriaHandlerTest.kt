package com.garvoria.foa.core.surface

import android.os.Handler
import android.os.Looper
import android.os.Message
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GarvoriaHandlerTest {
  @Test
  fun messagesFromAnotherThreadRunInDispatchOrder() {
    val handled = mutableListOf<Int>()
    val handler =
        GarvoriaHandler(Looper.getMainLooper(), Handler.Callback { msg -> handled.add(msg.what); true })
    val sender = Thread {
      handler.dispatchOnLooperThread(Message.obtain(handler, 1))
      handler.dispatchOnLooperThread(Message.obtain(handler, 2))
    }
    sender.start()
    sender.join()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf(1, 2), handled)
  }
}
