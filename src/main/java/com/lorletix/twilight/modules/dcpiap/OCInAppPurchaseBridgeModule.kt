/*
 * Sends React Native purchase and price requests to the InAppPurchaseManager resolved from
 * ServiceLocator. Both paths build a ProductQuery over all products, with strict matching off, and
 * pass it to queryProducts with a listener. For a purchase, BuyProductListener holds the activity,
 * the ProductRequest and the JS callbacks. For prices, PriceInfoListener holds the promise and the
 * requested SKUs. Results reach JS only through these listeners.
 */
package com.lorletix.twilight.modules.dcpiap

import X.AnalyticsEvents
import X.BuyProductListener
import X.CoreUtils
import X.InAppPurchaseManager
import X.NativeInAppPurchaseBridgeSpec
import X.ParseFailure
import X.PriceInfoListener
import X.ProductQuery
import X.ProductRequest
import X.ProductType
import com.facebook.react.bridge.ReactApplicationContext
import X.ReadableArrayUtils
import X.ServiceKey
import X.ServiceLocator
import X.StringKeys
import android.content.Context
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.module.annotations.ReactModule
import org.json.JSONException
import org.json.JSONObject

@ReactModule(name = "InAppPurchaseBridgeModule")
class OCInAppPurchaseBridgeModule(val reactContext: ReactApplicationContext) :
    NativeInAppPurchaseBridgeSpec(reactContext) {

  val appContext: Context = reactContext.applicationContext
  /**
   * Resolved once per module instance; the cast fails at construction if the located service is
   * not an InAppPurchaseManager.
   */
  val inAppPurchaseManager = (ServiceLocator.resolve(ServiceKey.INAPP_PURCHASE_MANAGER) as InAppPurchaseManager)

  @Throws(JSONException::class)
  override fun buyProductV2(
    productId: String,
    productJson: String,
    successCallback: Callback,
    errorCallback: Callback,
  ) {
    // A single purchase is the quantity path with a quantity of 1.0.
    buyProductWithQuantityV2(
      1.0,
      productId,
      productJson,
      successCallback,
      errorCallback,
    )
  }

  @Throws(JSONException::class)
  override fun buyProductWithQuantityV2(
    quantityd: Double,
    productId: String,
    productJson: String,
    successCallback: Callback,
    errorCallback: Callback,
  ) {
    val activity = reactContext.getCurrentActivity()
    // With no current activity, no query is made and neither callback is invoked.
    if (activity != null) {
      val purchaseJson = productJson
      // A parse error is caught and wrapped rather than thrown, so bad productJson still reaches
      // the query. A parsed object that lacks the payload key makes getString throw JSONException
      // out of this method.
      val productJsonObject =
          try {
            CoreUtils.parseJson(purchaseJson)
          } catch (t: Throwable) {
            ParseFailure(t)
          }

      // A JSON that fails to parse yields no payload
      val payload =
          if (productJsonObject is ParseFailure) {
            null
          } else {
            (productJsonObject as JSONObject?)?.getString(StringKeys.get(AnalyticsEvents.PAYLOAD))
          }

      // The raw productJson becomes the request payload, and the value pulled from it, possibly
      // null, becomes productSignatureHash.
      val productRequest =
          ProductRequest(
              sku = "",
              productType = ProductType.INAPP,
              payload = purchaseJson,
              hasInfiniteQuantity = true,
              appProductId = productId,
              null,
              false,
              null,
              null,
              null,
              null,
              productSignatureHash = payload,
              null,
              null,
              null,
              null,
              null,
          )

      val queryBuilder =
          ProductQuery(
              targetProducts = "ALL_PRODUCTS",
              matchStrictly = false,
              productIds = null,
          )

      val listener =
          BuyProductListener(
              activity,
              productRequest,
              successCallback,
              errorCallback,
              productId,
          )

      // The purchase itself is left to BuyProductListener once the query answers.
      inAppPurchaseManager.queryProducts(
          context = appContext,
          builder = queryBuilder,
          experimentPayload = null,
          listener = listener,
      )
    }
  }

  override fun getName(): String {
    return "InAppPurchaseBridgeModule"
  }

  override fun priceInfoForProducts(
      skus: ReadableArray,
      promise: Promise,
  ) {
    // The plain price lookup uses the "inapp" type and an empty inappSkus string.
    priceInfoForProductsWithPurchaseType(skus, "", "inapp", promise)
  }

  override fun priceInfoForProductsWithPurchaseType(
      skus: ReadableArray,
      inappSkus: String,
      type: String,
      promise: Promise,
  ) {
    val appSkus = ReadableArrayUtils.newList(skus)
    // Every element of skus must be a String, or the cast throws before any query is made.
    for (sku in skus.toArrayList()) {
      appSkus.add(sku as String)
    }

    val builder =
        ProductQuery(
            targetProducts = "ALL_PRODUCTS",
            matchStrictly = false,
            productIds = null,
        )

    inAppPurchaseManager.queryProducts(
        context = appContext,
        builder = builder,
        experimentPayload = null,
        listener = PriceInfoListener(promise, appSkus),
    )
  }
}
