package com.garvoria.stdlib.signatures.bkactiondispatchasync

import java.util.concurrent.Executor
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.lispy.lang.Function
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.DispatchAsync",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionDispatchAsyncImpl {
    @OverrideStatic
    @JvmStatic
    fun dispatchAsync(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // Argument 0 is a queue from dispatch.GetMainQueue or GetLowPriBackgroundQueue, argument 1
        // the expression to run there. Returns at once; the expression's result is dropped.
        val queue = arguments.get(0) as Executor
        val expression = Function.extractExpression(arguments.get(1))
        queue.execute { GarvoriaInterpreter.evaluate(expression, Arguments.EMPTY, environment) }
        return null
    }
}
