package com.facebook.frl.privacy.collectionschema.consent

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.google.common.base.Objects
import com.google.common.math.LongMath

/** A user's consent, with optional embargo handling. */
@DataClassGenerate(equalsHashCode = Mode.KEEP, toString_uniqueJvmName = Mode.KEEP)
data class Consent(
    /**
     * A [Long] representing the epoch timestamp at which the user has granted their consent. A
     * value of 0 should be used when always-consent, and a value of [Long.MAX_VALUE] should be used
     * for never consent.
     */
    val grantedAt: Long,
) {
    private val enableEmbargo: Boolean = false

    // Applies the embargo to the granted timestamp when embargo is enabled and consent was granted.
    fun applyEmbargo(lastWriteTimestamp: Long): Long =
        if (enableEmbargo && grantedAt != 0L) {
            LongMath.saturatedAdd(grantedAt, lastWriteTimestamp)
        } else {
            // A grantedAt of 0 (always granted) skips the embargo and stays 0.
            grantedAt
        }

    /**
     * The always- and never-granted values compare equal whatever enableEmbargo is; other
     * timestamps must also match on enableEmbargo.
     */
    override fun equals(other: Any?): Boolean =
        other is Consent &&
            grantedAt == other.grantedAt &&
            (grantedAt == Long.MAX_VALUE ||
                grantedAt == 0L ||
                enableEmbargo == other.enableEmbargo)

    override fun hashCode(): Int =
        when (grantedAt) {
            // These two values hash by timestamp alone, matching equals, so equal objects hash
            // alike.
            Long.MAX_VALUE, 0L -> grantedAt.hashCode()
            else -> Objects.hashCode(grantedAt, enableEmbargo)
        }

    override fun toString(): String = "Consent(grantedAt=$grantedAt, enableEmbargo=$enableEmbargo)"

    /**
     * 0 marks always granted and Long.MAX_VALUE marks never granted; applyEmbargo relies on 0
     * meaning always granted.
     */
    companion object {
        /** A [Consent] that always grants the user consent. */
        val ALWAYS_GRANTED = Consent(0)

        /** A [Consent] that never grants the user consent. */
        val NEVER_GRANTED = Consent(Long.MAX_VALUE /*not granted*/)
    }
}
