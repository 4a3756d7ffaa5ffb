/*
 * Holds one mutable snapshot of Ditto's in-process settings as public JVM fields that callers read
 * and write directly, with no validation or synchronization. Hand-written equals and hashCode
 * cover all fifteen fields, so two snapshots compare by value. toString turns one into a single
 * text line. Because every field is a var, changing a snapshot changes its hash, so it must not be
 * changed while it is held in a hash-based collection.
 */
package com.facebook.superpack.ditto

/**
 * In-process state of Ditto.
 */
class DittoState {
    /**
     * Build ID
     */
    @JvmField
    var buildId: Int = 0

    /**
     * InQE
     */
    @JvmField
    var inQe: Boolean = false

    /**
     * Enable Ditto
     */
    @JvmField
    var dittoEnabled: Boolean = false

    /**
     * 0 - None, 1 - Disabled, 2 - Enabled, 3 - Local, 4 - Internal settings
     */
    @JvmField
    var overrideMode: Int = 0

    /**
     * Name of patch to apply
     */
    @JvmField
    var patchName: String = ""

    /**
     * Crash mitigation detected
     */
    @JvmField
    var crashMitigationDetected: Boolean = false

    /**
     * Extra config
     */
    @JvmField
    var extraConfig: Int = 0

    /**
     * Sequential number
     */
    @JvmField
    var sequentialNumber: Int = 0

    /**
     * Number of buckets for deadCode plugin
     */
    @JvmField
    var deadCodePluginNumBuckets: Int = 0

    /**
     * Number of buckets for threadId plugin
     */
    @JvmField
    var threadIdPluginNumBuckets: Int = 0

    /**
     * Unlike the other fields it is a Short. It still takes part in equals, hashCode and toString.
     */
    @JvmField
    var bucketIndex1: Short = 0

    /**
     * A Short like bucketIndex1, and included in all three overrides in the same way.
     */
    @JvmField
    var bucketIndex2: Short = 0

    /**
     * minAppVersion
     */
    @JvmField
    var minAppVersion: Int = 0

    /**
     * maxAppVersion
     */
    @JvmField
    var maxAppVersion: Int = 0

    /**
     * lastAppVersion
     */
    @JvmField
    var lastAppVersion: Int = 0

    /**
     * Two states are equal only when every field matches, with patchName compared by string
     * content.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other !is DittoState) {
            return false
        }

        // The field list must match hashCode's. If a field is added to one and not the other,
        // equal objects can get different hashes and hash sets will misbehave.
        return (
                buildId == other.buildId &&
                        inQe == other.inQe &&
                        dittoEnabled == other.dittoEnabled &&
                        overrideMode == other.overrideMode &&
                        patchName == other.patchName &&
                        crashMitigationDetected == other.crashMitigationDetected &&
                        extraConfig == other.extraConfig &&
                        sequentialNumber == other.sequentialNumber &&
                        deadCodePluginNumBuckets == other.deadCodePluginNumBuckets &&
                        threadIdPluginNumBuckets == other.threadIdPluginNumBuckets &&
                        bucketIndex1 == other.bucketIndex1 &&
                        bucketIndex2 == other.bucketIndex2 &&
                        minAppVersion == other.minAppVersion &&
                        maxAppVersion == other.maxAppVersion &&
                        lastAppVersion == other.lastAppVersion
                )
    }

    /**
     * Folds the fields in declaration order as hash*17 + value, with booleans counted as 1 or 0.
     * For example, buildId 2 gives 2, then inQe true gives 35, then dittoEnabled false gives 595.
     */
    override fun hashCode(): Int {
        var hash = 0
        val multiplier = 17
        hash = hash * multiplier + buildId
        hash = hash * multiplier + if (inQe) 1 else 0
        hash = hash * multiplier + if (dittoEnabled) 1 else 0
        hash = hash * multiplier + overrideMode
        hash = hash * multiplier + patchName.hashCode()
        hash = hash * multiplier + if (crashMitigationDetected) 1 else 0
        hash = hash * multiplier + extraConfig
        hash = hash * multiplier + sequentialNumber
        hash = hash * multiplier + deadCodePluginNumBuckets
        hash = hash * multiplier + threadIdPluginNumBuckets
        // Short values widen to Int before they are added.
        hash = hash * multiplier + bucketIndex1
        hash = hash * multiplier + bucketIndex2
        hash = hash * multiplier + minAppVersion
        hash = hash * multiplier + maxAppVersion
        hash = hash * multiplier + lastAppVersion

        // Int arithmetic wraps silently after several fields, so the result may be negative. That
        // is fine because only consistency with equals matters.
        return hash
    }

    /**
     * Prints patchName before the override mode, so the output order differs from the declaration
     * order.
     */
    override fun toString(): String {
        val sb = StringBuilder()

        sb.append("DittoState{")

        sb.append("build id=")
        sb.append(buildId).append(";")

        sb.append("in QE=")
        sb.append(inQe).append(";")

        sb.append("enable ditto=")
        sb.append(dittoEnabled).append(";")

        sb.append("patch name=")
        sb.append(patchName).append(";")

        sb.append("override=")
        // Codes 0 to 4 follow the numbering in the overrideMode doc comment. Any other value
        // prints as "unknown" rather than failing.
        val overrideModeString = when (overrideMode) {
            0 -> "none"
            1 -> "disable"
            2 -> "enable"
            3 -> "local"
            4 -> "internal_settings"
            else -> "unknown"
        }

        sb.append(overrideModeString).append(";")

        sb.append("crash mitigation detected=")
        sb.append(crashMitigationDetected).append(";")

        sb.append("extra config=")
        sb.append(extraConfig).append(";")

        sb.append("sequential number=")
        sb.append(sequentialNumber).append(";")
        sb.append("deadCodePluginNumBuckets=").append(deadCodePluginNumBuckets).append(";")
        sb.append("threadIdPluginNumBuckets=").append(threadIdPluginNumBuckets).append(";")

        sb.append("bucketIndex1=").append(bucketIndex1).append(";")
        sb.append("bucketIndex2=").append(bucketIndex2).append(";")

        sb.append("minAppVersion=").append(minAppVersion).append(";")
        sb.append("maxAppVersion=").append(maxAppVersion).append(";")
        // The last field closes the brace instead of adding a semicolon.
        sb.append("lastAppVersion=").append(lastAppVersion).append("}")

        return sb.toString()
    }

    companion object
}
