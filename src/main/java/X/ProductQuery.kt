package X

/** Which products a store query asks for: all of the app's, or the listed ids. */
data class ProductQuery(
    val targetProducts: String,
    val matchStrictly: Boolean,
    val productIds: List<String>?,
) {
  companion object {
    const val ALL_PRODUCTS = "ALL_PRODUCTS"
  }
}
