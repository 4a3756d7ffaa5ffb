package com.facebook.common.init;

import javax.annotation.Nullable;

public interface INeedInitIterator {
    /**
     * Returns the next task, or null once none remain.
     */
    @Nullable
    INeedInit nextInit();
}
