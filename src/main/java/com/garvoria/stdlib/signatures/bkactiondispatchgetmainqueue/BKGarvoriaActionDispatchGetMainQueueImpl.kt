package com.garvoria.stdlib.signatures.bkactiondispatchgetmainqueue

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.dispatch.GetMainQueue",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionDispatchGetMainQueueImpl {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs each task on the main thread, after the work already queued there. */
    @JvmField val mainQueue: Executor = Executor { mainHandler.post(it) }

    @OverrideStatic
    @JvmStatic
    fun getMainQueue(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? =
        mainQueue
}
