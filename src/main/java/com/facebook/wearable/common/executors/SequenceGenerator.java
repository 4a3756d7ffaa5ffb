/*
 * Holds a shared counter that hands out increasing numbers, used to order tasks whose deadlines
 * are equal.
 */
package com.facebook.wearable.common.executors;

import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.concurrent.ThreadSafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
class SequenceGenerator {
  final AtomicLong counter = new AtomicLong();
}
