/*
 * Enumerates the format overrides, DEFAULT or BGRA, that a copy-program configuration carries.
 */
package com.facebook.videocodec.effects.common;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public enum CopyFormatOverride {
    DEFAULT,
    BGRA
}
