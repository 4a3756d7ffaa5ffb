/*
 * Injectable iterator over no initializers: nextInit always returns null right away and getCount
 * reports zero, so a caller's loop ends immediately.
 */
package com.facebook.common.init;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.Inject;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class EmptyINeedInitIterator implements INeedInitIterator {
    @Inject
    public EmptyINeedInitIterator() {
    }

    @Override
    @Nullable
    public final INeedInit nextInit() {
        return null;
    }

    @Override
    public final int getCount() {
        return 0;
    }
}
