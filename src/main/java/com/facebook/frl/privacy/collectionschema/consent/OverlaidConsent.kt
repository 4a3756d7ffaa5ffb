package com.facebook.frl.privacy.collectionschema.consent

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import kotlin.ranges.LongRange

/**
 * [OverlaidConsent] combines a user's [Consent] and optionally temporarily granted consent
 * timestamps.
 *
 * If [grantedOverlayIntervalMillis] is set, that interval is used to temporarily grant consent to a
 * category.
 */
@DataClassGenerate(equalsHashCode = Mode.KEEP, toString_uniqueJvmName = Mode.KEEP)
data class OverlaidConsent
/**
 * Constructor
 *
 * @param consent permanent user consent of an overlaid consent. Cannot be null.
 * @param grantedOverlayIntervalMillis temporarily granted consent, defaulting to empty.
 */
@JvmOverloads constructor(
    val consent: Consent,
    val grantedOverlayIntervalMillis: LongRange = LongRange.EMPTY,
)
