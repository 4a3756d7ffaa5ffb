/*
 * Holds one named, versioned policy that allows either every purpose or a nonempty purpose set.
 * @Parcelize generates the Parcelable code from the four private constructor properties.
 */
package com.facebook.privacy.zone.upf

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public class PurposePolicy(
    private val name: String,
    private val version: Int,
    private val allowedPurposes: Set<Purpose> = setOf(),
    private val allowAll: Boolean = false,
) : Parcelable {
    /**
     * This enforces an exclusive choice. One purpose with allowAll false passes. An empty set with
     * false, or a set with true, throws IllegalStateException.
     */
    init {
        check(
            (allowedPurposes.isNotEmpty() || allowAll) &&
                (allowedPurposes.isEmpty() || !allowAll),
        ) {
            "Policy instance should either allow all purposes ('allowAll' being true) or a set of" +
                " purposes ('allowedPurposes' not empty)"
        }
    }

    /**
     * For example, allowPolicy prints "name=allow, ver=0, purposes=allowAll".
     */
    override fun toString(): String =
        "name=" +
            name +
            ", ver=" +
            version +
            ", purposes=" +
            if (allowAll) "allowAll" else allowedPurposes.toString()
}
