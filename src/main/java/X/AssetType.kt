package X

/** The kind of avatar asset a prefetch asks for. */
enum class AssetType(val value: Int) {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE(0),
  AVATAR(1),
  ANIMATION(2),
}
