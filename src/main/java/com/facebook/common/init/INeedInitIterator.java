package com.facebook.common.init;

import javax.annotation.Nullable;

public interface INeedInitIterator {
    /**
     * Returns the next task, or null once none remain.
     */
    @Nullable
    INeedInit nextInit();

    /**
     * Returns how many initializers the iterator was built with.
     */
    int getCount();
}
