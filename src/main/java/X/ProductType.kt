package X

enum class ProductType {
  INAPP,
}
