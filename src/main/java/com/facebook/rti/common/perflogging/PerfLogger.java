/*
 * Generic interface declared thread-safe by annotation; it has no methods.
 */
package com.facebook.rti.common.perflogging;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface PerfLogger<E> {
}
