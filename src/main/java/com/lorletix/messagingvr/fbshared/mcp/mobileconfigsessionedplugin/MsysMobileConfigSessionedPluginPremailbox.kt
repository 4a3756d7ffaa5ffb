/*
 * Answers sessioned config reads of boolean, double, 32-bit and 64-bit integer and string values
 * by delegating to a MobileConfigUnsafeContext service that is looked up once, at construction.
 * Each getter maps its exposureLog flag to ExposureMode.EXPOSE when true or SKIP when false, and
 * passes that mode with the param id. Only the boolean getter inspects bits of the id first, and
 * it can return false without calling the service.
 */
package com.lorletix.messagingvr.fbshared.mcp.mobileconfigsessionedplugin

import X.ConfigParamType
import X.CoreUtils
import X.ExposureMode
import X.ServiceIds
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.proguard.annotations.DoNotStripAny
import com.lorletix.messagingvr.fbshared.mcp.sessionedcontext.VrSessionedMCPContext

@DoNotStripAny
class MsysMobileConfigSessionedPluginPremailbox(context: VrSessionedMCPContext) : Premailbox(context) {
    public override fun MsysMobileConfigSessionedPluginPremailboxExtensionsDestroy() {}

    public override fun MCIMobileConfigExtensionSessioned_MCIMobileConfigExtensionSessionedGetBoolean(paramId: Long, exposureLog: Boolean): Boolean {
        // Params of type 4 in config namespace 0x12cf1 always read as false.
        if (paramId ushr 62 and 0x1 == 0x1L) {
            // Keeps the 32 bits at positions 16 to 47 of paramId.
            val configId: Long = paramId ushr 16 and 0xffffffff
            // Drops the low 12 bits of configId, which leaves bits 28 to 47 of paramId. For
            // example, if bits 16 to 47 hold 0x12cf1abc, then configId is 0x12cf1abc and nspace is
            // 0x12cf1.
            val nspace: Long = configId ushr 12
            if ((nspace == 0x12cf1L)
                    && ConfigParamType.typeOf(paramId) == 0x4) {
                return false
            }
        }
        // Ids that miss either check fall through to the service with the chosen exposure mode.
        return mobileConfig.AGy(paramId, if (exposureLog) ExposureMode.EXPOSE else ExposureMode.SKIP)
    }


    public override fun MCIMobileConfigExtensionSessioned_MCIMobileConfigExtensionSessionedGetDouble(paramId: Long, exposureLog: Boolean): Double {
        return mobileConfig.AJf(paramId, if (exposureLog) ExposureMode.EXPOSE else ExposureMode.SKIP)
    }


    public override fun MCIMobileConfigExtensionSessioned_MCIMobileConfigExtensionSessionedGetInt32(paramId: Long, exposureLog: Boolean): Int {
        // Uses the same service call as GetInt64 and narrows the result with toInt, which keeps
        // only the low 32 bits. A Long value of 0x1_0000_0005 comes back as 5.
        return mobileConfig.AOH(paramId, if (exposureLog) ExposureMode.EXPOSE else ExposureMode.SKIP).toInt()
    }


    public override fun MCIMobileConfigExtensionSessioned_MCIMobileConfigExtensionSessionedGetInt64(paramId: Long, exposureLog: Boolean): Long {
        return mobileConfig.AOH(paramId, if (exposureLog) ExposureMode.EXPOSE else ExposureMode.SKIP)
    }


    public override fun MCIMobileConfigExtensionSessioned_MCIMobileConfigExtensionSessionedGetString(paramId: Long, exposureLog: Boolean): String? {
        return mobileConfig.AUE(paramId, if (exposureLog) ExposureMode.EXPOSE else ExposureMode.SKIP)
    }


    val mobileConfig: MobileConfigUnsafeContext

    init {
        // Set once and never reassigned. If the service is missing or has the wrong type, the cast
        // throws and the plugin is not constructed.
        this.mobileConfig = CoreUtils.getService(ServiceIds.MOBILE_CONFIG) as MobileConfigUnsafeContext
    }
}
