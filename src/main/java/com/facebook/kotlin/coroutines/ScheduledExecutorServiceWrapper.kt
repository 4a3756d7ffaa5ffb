/*
 * Turns a plain ExecutorService into a ScheduledExecutorService by splitting calls between two
 * executors. Execute, submit and lifecycle calls go to executor. Every schedule variant goes to
 * helperExecutor, so delayed and periodic tasks run on helperExecutor, not on executor. The
 * shutdown and termination methods look only at executor, so whoever owns helperExecutor must
 * manage its lifecycle separately.
 */
package com.facebook.kotlin.coroutines

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class ScheduledExecutorServiceWrapper(
    private val executor: ExecutorService,
    private val helperExecutor: ScheduledExecutorService,
) : ScheduledExecutorService {
  override fun execute(runnable: Runnable?) {
    executor.execute(runnable)
  }

  /**
   * Only executor is shut down. Tasks already scheduled on helperExecutor can still fire after
   * this call.
   */
  override fun shutdown() {
    executor.shutdown()
  }

  /**
   * The returned list holds only tasks pending in executor. Delayed tasks waiting in
   * helperExecutor are not included.
   */
  override fun shutdownNow(): MutableList<Runnable> {
    return executor.shutdownNow()
  }

  override fun isShutdown(): Boolean {
    return executor.isShutdown
  }

  override fun isTerminated(): Boolean {
    return executor.isTerminated
  }

  override fun awaitTermination(timeout: Long, unit: TimeUnit?): Boolean {
    return executor.awaitTermination(timeout, unit)
  }

  override fun <T> submit(callable: Callable<T>?): Future<T> {
    return executor.submit(callable)
  }

  override fun <T> submit(runnable: Runnable?, result: T): Future<T> {
    return executor.submit(runnable, result)
  }

  override fun submit(runnable: Runnable?): Future<*> {
    return executor.submit(runnable)
  }

  /**
   * The future returned is helperExecutor's, so cancelling it cancels the task on helperExecutor.
   */
  override fun schedule(runnable: Runnable?, delay: Long, unit: TimeUnit?): ScheduledFuture<*> {
    return helperExecutor.schedule(runnable, delay, unit)
  }

  override fun <V : Any?> schedule(
      callable: Callable<V>?,
      delay: Long,
      unit: TimeUnit?,
  ): ScheduledFuture<V> {
    return helperExecutor.schedule(callable, delay, unit)
  }

  /**
   * The task repeats on helperExecutor until its future is cancelled or helperExecutor stops.
   * Shutting down executor does not stop it.
   */
  override fun scheduleAtFixedRate(
      runnable: Runnable?,
      initialDelay: Long,
      period: Long,
      unit: TimeUnit?,
  ): ScheduledFuture<*> {
    return helperExecutor.scheduleAtFixedRate(runnable, initialDelay, period, unit)
  }

  override fun scheduleWithFixedDelay(
      runnable: Runnable?,
      initialDelay: Long,
      delay: Long,
      unit: TimeUnit?,
  ): ScheduledFuture<*> {
    return helperExecutor.scheduleWithFixedDelay(runnable, initialDelay, delay, unit)
  }

  // Not supported: this call never returns.
  override fun <T : Any?> invokeAll(
      tasks: MutableCollection<out Callable<T>>?
  ): MutableList<Future<T>> {
    while (true) {}
  }

  // Not supported: this call never returns.
  override fun <T : Any?> invokeAll(
      tasks: MutableCollection<out Callable<T>>?,
      timeout: Long,
      unit: TimeUnit?,
  ): MutableList<Future<T>> {
    while (true) {}
  }

  // Not supported: this call never returns.
  override fun <T : Any?> invokeAny(tasks: MutableCollection<out Callable<T>>?): T {
    while (true) {}
  }

  // Not supported: this call never returns.
  override fun <T : Any?> invokeAny(tasks: MutableCollection<out Callable<T>>?, timeout: Long, unit: TimeUnit?): T {
    while (true) {}
  }
}
