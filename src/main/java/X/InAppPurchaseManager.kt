package X

import android.content.Context

/** Asks the store for the app's products and hands them to a listener. */
class InAppPurchaseManager(private val billingClient: StoreBillingClient) {

  interface Listener {
    fun onProducts(billingClient: StoreBillingClient, products: List<StoreBillingClient.Product>)

    fun onError(message: String)
  }

  fun queryProducts(
      context: Context,
      builder: ProductQuery,
      experimentPayload: String?,
      listener: Listener,
  ) {
    val skus = if (builder.targetProducts == ProductQuery.ALL_PRODUCTS) null else builder.productIds
    val products = billingClient.queryProducts(skus)
    if (builder.matchStrictly && skus != null && products.size != skus.size) {
      listener.onError("Products not found: " + skus.filter { sku -> products.none { it.sku == sku } })
      return
    }
    listener.onProducts(billingClient, products)
  }
}
