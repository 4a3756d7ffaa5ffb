package com.garvoria.stdlib.signatures.bkactiondispatchgetlowpribackgroundqueue

import android.os.Process
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.dispatch.GetLowPriBackgroundQueue",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionDispatchGetLowPriBackgroundQueueImpl {
    /** One background thread at the lowest priority; tasks run in the order they are queued. */
    @JvmField
    val lowPriBackgroundQueue: Executor =
        Executors.newSingleThreadExecutor { runnable ->
            Thread(
                    {
                        Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST)
                        runnable.run()
                    },
                    "GarvoriaLowPriQueue")
                .apply { isDaemon = true }
        }

    @OverrideStatic
    @JvmStatic
    fun getLowPriBackgroundQueue(
        arguments: Arguments,
        environment: GarvoriaInterpreterEnvironment
    ): Any? = lowPriBackgroundQueue
}
