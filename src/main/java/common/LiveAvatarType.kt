package common

/** The kind of avatar a live avatar model is fetched for; value is the number JS passes. */
enum class LiveAvatarType(val value: Int) {
  FIRST_PARTY(0),
  THIRD_PARTY(1),
}
