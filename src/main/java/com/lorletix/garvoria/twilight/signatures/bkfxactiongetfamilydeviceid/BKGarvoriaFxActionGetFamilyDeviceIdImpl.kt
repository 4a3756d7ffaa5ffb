/*
 * Registers the bk.fx.action.GetFamilyDeviceId interpreter action, which returns the family device
 * ID that DeviceUtils reports for the environment's Android context, or null when the environment
 * has no context.
 */
package com.lorletix.garvoria.twilight.signatures.bkfxactiongetfamilydeviceid

import android.content.Context

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.util.device.DeviceUtils

@AddToBoundSetStatic(stringKey = "bk.fx.action.GetFamilyDeviceId", value = IGarvoriaInterpreterExtensions::class)
public object BKGarvoriaFxActionGetFamilyDeviceIdImpl {

    @OverrideStatic
    @JvmStatic
    public fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // When the context is missing, the action returns null without calling DeviceUtils.
        val context: Context = environment.context?.context ?: return null
        return DeviceUtils.getFamilyDeviceId(context)
    }
}
