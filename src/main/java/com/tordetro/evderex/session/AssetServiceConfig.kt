package com.tordetro.evderex.session

import X.SessionConfig

data class AssetServiceConfig(
    val useAssetService: Boolean,
    val address: String,
) : SessionConfig()
