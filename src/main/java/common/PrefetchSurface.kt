package common

/** The surface that asked for an avatar prefetch; stringValue is the name JS passes. */
enum class PrefetchSurface(val stringValue: String) {
  AVATAR_EDITOR("avatar_editor"),
  EXTERNAL_SURFACE("external_surface"),
}
