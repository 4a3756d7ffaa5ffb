package com.garvoria.foa.core.navigation

/** Navigation data used by Garvoria screen navigation */
interface GarvoriaNavigationData {
  val route: String

  object Bundler

  companion object {
    /**
     * A JVM field, so Java callers read the Bundler without a getter.
     */
    @JvmField val bundler: Bundler = Bundler
  }
}
