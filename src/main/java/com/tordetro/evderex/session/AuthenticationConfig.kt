package com.tordetro.evderex.session

import X.SessionConfig

data class AuthenticationConfig(
    val userId: String,
    val userAccessToken: String,
) : SessionConfig()
