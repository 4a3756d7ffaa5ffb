/*
 * Collects startup counters reported through several listener interfaces into AtomicInteger
 * fields, so callers on different threads can update and read them without locks. The add methods
 * fold a reported amount into a running sum, and the count methods add one per call. The fields
 * are public, so readers take totals straight from them.
 */
package com.facebook.katana.startup.counter

import com.facebook.analytics2.logger.event.EventListener
import com.facebook.common.activitylistener.ActivityListenerCounter
import com.facebook.common.appjobs.dispatcher.counter.AppJobsCounter
import com.facebook.infer.annotation.ThreadSafe
import com.facebook.quicklog.QplListenerCounter
import com.facebook.quicklog.metadata.QuickEventListenerCounter
import com.facebook.tigon.metadata.TigonRequestCounter
import java.util.concurrent.atomic.AtomicInteger

@ThreadSafe
class Fb4aStartupCounters :
    EventListener,
    ActivityListenerCounter,
    AppJobsCounter,
    QplListenerCounter,
    QuickEventListenerCounter,
    TigonRequestCounter {

  val startupEventCount = AtomicInteger(0)
  val jobCount = AtomicInteger(0)
  val qplValueSum = AtomicInteger(0)
  val tigonRequestSum = AtomicInteger(0)
  val quickEventSum = AtomicInteger(0)
  val activityStartCount = AtomicInteger(0)
  val jobRunCount = AtomicInteger(0)
  val activityResumeCount = AtomicInteger(0)
  val tigonCount = AtomicInteger(0)

  override fun addEvents(i: Int) {}

  /**
   * A zero amount skips the atomic update; a negative amount is added as given and lowers the sum.
   */
  override fun addQuickEvents(i: Int) {
    if (i != 0) {
      quickEventSum.getAndAdd(i)
    }
  }

  override fun addQplValue(i: Int) {
    if (i != 0) {
      qplValueSum.getAndAdd(i)
    }
  }

  override fun addTigonRequests(i: Int) {
    if (i != 0) {
      tigonRequestSum.getAndAdd(i)
    }
  }

  override fun countActivityResume() {
    activityResumeCount.getAndIncrement()
  }

  override fun countRequest() {
    jobRunCount.getAndIncrement()
  }
}
