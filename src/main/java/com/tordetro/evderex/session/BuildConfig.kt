/*
 * Defines a data-class SessionConfig holding one string, which defaults to a private companion
 * constant.
 */
package com.tordetro.evderex.session

import X.SessionConfig

data class BuildConfig(
    val svrBuildSet: String = BuildConfig.SVR_BUILD_SET,
) : SessionConfig() {
  private companion object {
    private const val SVR_BUILD_SET = ""
  }
}
