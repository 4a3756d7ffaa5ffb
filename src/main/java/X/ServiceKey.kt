package X

/** The app-wide services ServiceLocator.resolve builds, each with how it is built. */
enum class ServiceKey {
    INAPP_PURCHASE_MANAGER {
        override fun create(): Any = InAppPurchaseManager(StoreBillingClient.getInstance())
    };

    abstract fun create(): Any
}
