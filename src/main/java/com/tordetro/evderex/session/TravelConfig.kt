package com.tordetro.evderex.session

import X.SessionConfig

data class TravelConfig(
    val zoneNamespace: String,
) : SessionConfig()
