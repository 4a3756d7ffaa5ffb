package X

/** One purchase the app asks the store for. */
data class ProductRequest(
    val sku: String,
    val productType: ProductType,
    val payload: String,
    val hasInfiniteQuantity: Boolean,
    val appProductId: String,
    val offerId: String?,
    val isSubscription: Boolean,
    val offerToken: String?,
    val accountId: String?,
    val profileId: String?,
    val oldPurchaseToken: String?,
    val productSignatureHash: String?,
    val promoCode: String?,
    val countryCode: String?,
    val currencyCode: String?,
    val trialPeriod: String?,
    val replacementMode: String?,
)
