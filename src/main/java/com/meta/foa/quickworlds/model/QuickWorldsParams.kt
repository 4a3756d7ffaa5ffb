/*
 * Parcelable launch parameters for a QuickWorlds screen: a required world id plus optional source,
 * referrer, launch source and extra strings, written and read through the generated Parcelize
 * code.
 */
package com.meta.foa.quickworlds.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated(
    "Use ParcelableArgs instead. Passing non-parcelable arguments to fragments is strongly " +
        "discouraged as it can lead to app crashes during fragment lifecycle events (e.g., " +
        "configuration changes or process recreation). Non-parcelable arguments are stored in " +
        "a singleton object store which may be cleared by the Android system, resulting in lost " +
        "props and crashes."
)
public class QuickWorldsParams(
    val worldId: String,
    val source: String?,
    val referrer: String?,
    val launchSource: String?,
    val extra: String?
) : Parcelable
