package com.garvoria.signatures.bkactionblokstimestampoflasttouchupv2

import android.content.Context
import android.content.ContextWrapper
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.garvoria.foa.ttrc.touchuplistener.intf.GarvoriaTouchUpListener
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(stringKey = "bk.action.garvoria.TimestampOfLastTouchUpV2", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionGarvoriaTimestampOfLastTouchUpImplV2 {
    @JvmStatic
    @OverrideStatic
    fun timestampOfLastTouchUpV2(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // The host activity (or a context wrapping it) records the last touch up; without one the
        // answer is -1.
        var context: Context? = environment.garvoriaContext?.androidContext
        while (context != null) {
            if (context is GarvoriaTouchUpListener) {
                return context.getTimestamp()
            }
            context = (context as? ContextWrapper)?.baseContext
        }
        return -1L
    }
}
