package com.dalnera.common.garvoria;

import androidx.annotation.Nullable;

/** Null-safe equality of script and model values. */
public final class GarvoriaCommons {
    private GarvoriaCommons() {
    }

    public static boolean areEqual(@Nullable Object a, @Nullable Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
