/*
 * Supplies the nanosecond timestamps that task deadlines and queue waits are measured against, so
 * the time source can be swapped.
 */
package com.facebook.wearable.common.executors;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
interface NanoClock {
  long nanoTime();
}
