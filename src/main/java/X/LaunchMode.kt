package X

/** The engine a world is launched on: on the device, or streamed from the cloud. */
enum class LaunchMode {
  NATIVE,
  CLOUD,
}
