package X

import com.meta.mobile.mint.data.MheEngineStandIn
import com.meta.mobile.mint.data.gating.MintGating
import com.meta.mobile.mint.domain.repository.analytics.MintDecisionLogger
import com.meta.mobile.mint.domain.usecase.decider.MheLaunchModeDecider

/** The app-wide services ServiceLocator.resolve builds, each with how it is built. */
enum class ServiceKey {
    INAPP_PURCHASE_MANAGER {
        override fun create(): Any = InAppPurchaseManager(StoreBillingClient.getInstance())
    },
    MHE_NATIVE_REPOSITORY {
        override fun create(): Any = MheEngineStandIn
    },
    MHE_CLOUD_REPOSITORY {
        override fun create(): Any = MheEngineStandIn
    },
    LAUNCH_MODE_DECIDER {
        override fun create(): Any = MheLaunchModeDecider()
    },
    MINT_GATING {
        override fun create(): Any = MintGating()
    },
    DECISION_LOGGER {
        override fun create(): Any = MintDecisionLogger()
    };

    abstract fun create(): Any
}
