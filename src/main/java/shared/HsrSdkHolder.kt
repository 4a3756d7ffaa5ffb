package shared

/** The world engine SDK, once the app created it. */
object HsrSdkHolder {
  @JvmField var instance: Any? = null
}
