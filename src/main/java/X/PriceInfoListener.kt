package X

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise

/** Resolves the promise with the price of each asked sku the store lists. */
class PriceInfoListener(private val promise: Promise, private val skus: List<String>) :
    InAppPurchaseManager.Listener {

  override fun onProducts(billingClient: StoreBillingClient, products: List<StoreBillingClient.Product>) {
    val result = Arguments.createMap()
    for (product in products) {
      if (!skus.contains(product.sku)) {
        continue
      }
      val info = Arguments.createMap()
      info.putString("title", product.title)
      info.putString("price", product.formattedPrice)
      info.putDouble("price_amount_micros", product.priceMicros.toDouble())
      info.putString("currency", product.currency)
      result.putMap(product.sku, info)
    }
    promise.resolve(result)
  }

  override fun onError(message: String) {
    promise.reject("E_PRICE_INFO", message)
  }
}
