package shared

import com.facebook.mobileconfig.factory.MobileConfig

/** The config the game screen's client reads its switches from. */
class CloudClientExperiment(@JvmField val mobileConfig: MobileConfig)
