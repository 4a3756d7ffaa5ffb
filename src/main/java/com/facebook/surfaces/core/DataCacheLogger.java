/*
 * Declares an empty thread-safe interface, held in DataCache's volatile logger field.
 */
package com.facebook.surfaces.core;

import com.facebook.infer.annotation.ThreadSafe;

@ThreadSafe
public interface DataCacheLogger {
}
