/*
 * Pairs a config path with a Double color value, as listed in updatedColorValues.
 */
package com.facebook.lake.features.liveavatar.domain.model

import com.facebook.proguard.annotations.DoNotStripAny

@DoNotStripAny
class ConfigDiffingColorUpdateData(
    val configPath: String,
    val colorValue: Double
)
