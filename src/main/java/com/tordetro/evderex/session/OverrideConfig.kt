package com.tordetro.evderex.session

import X.SessionConfig

/** The engine's config overrides built from the asset service, build and travel configs. */
data class OverrideConfig(
    val assetServiceConfig: AssetServiceConfig,
    val buildConfig: BuildConfig,
    val travelConfig: TravelConfig,
) : SessionConfig() {
    /** "path.field=value" pairs joined by commas, for the values that are set; "" when none is. */
    val overrides: String
        get() {
            val parts = ArrayList<String>()
            if (assetServiceConfig.useAssetService) {
                parts.add("horizon::asset_service::AssetServiceConfig.useAssetService=true")
                if (assetServiceConfig.address.isNotEmpty()) {
                    parts.add("horizon::asset_service::AssetServiceConfig.address=${assetServiceConfig.address}")
                }
            }
            if (buildConfig.svrBuildSet.isNotEmpty()) {
                parts.add("horizon::BuildConfig.svrBuildSet=${buildConfig.svrBuildSet}")
            }
            if (travelConfig.zoneNamespace.isNotEmpty()) {
                parts.add("horizon::travel::TravelConfig.zoneNamespace=${travelConfig.zoneNamespace}")
            }
            return parts.joinToString(",")
        }
}
