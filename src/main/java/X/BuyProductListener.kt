package X

import android.app.Activity
import com.facebook.react.bridge.Callback
import org.json.JSONObject

/** Buys the requested product once the store has listed the app's products; answers JS through one of two callbacks. */
class BuyProductListener(
    private val activity: Activity,
    private val productRequest: ProductRequest,
    private val successCallback: Callback,
    private val errorCallback: Callback,
    private val productId: String,
) : InAppPurchaseManager.Listener {

  override fun onProducts(billingClient: StoreBillingClient, products: List<StoreBillingClient.Product>) {
    val product = products.firstOrNull { it.sku == productRequest.appProductId }
    if (product == null) {
      errorCallback.invoke("Product not found: $productId")
      return
    }
    val result = billingClient.launchPurchaseFlow(activity, product.sku, productRequest.payload)
    val purchase = result.purchase
    if (result.responseCode != StoreBillingClient.RESULT_OK || purchase == null) {
      errorCallback.invoke("Purchase of $productId failed with response ${result.responseCode}")
      return
    }
    successCallback.invoke(
        JSONObject()
            .put("product_id", productId)
            .put("order_id", purchase.orderId)
            .put("purchase_token", purchase.purchaseToken)
            .put("purchase_time", purchase.purchaseTime)
            .put("signature_hash", productRequest.productSignatureHash)
            .toString())
  }

  override fun onError(message: String) {
    errorCallback.invoke(message)
  }
}
