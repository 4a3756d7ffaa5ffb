package com.facebook.fbreact.libraries.ocinteractiveavatarprefetcher

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.annotations.ReactModule
import common.PrefetchDefaults
import common.PrefetchScopeFactory
import common.PrefetchWork
import common.ReactOCInteractiveAvatarPrefetcherSpec
import common.asRequestFlow
import common.createPrefetchScope
import common.dispatcherFor
import common.scopeFor
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.atomic.AtomicBoolean

/**
 * JS requests pass through a channel of capacity 10. When it is full, the oldest pending request
 * is dropped, so trySend never waits for space.
 */
@ReactModule(name = ReactOCInteractiveAvatarPrefetcher.NAME)
class ReactOCInteractiveAvatarPrefetcher(reactContext: ReactApplicationContext) :
    ReactOCInteractiveAvatarPrefetcherSpec(reactContext) {
  // Channel for modelIds/URLs that need to be prefetched
  private val prefetchRequests =
      Channel<Pair<String, String>>(
          capacity = 10,
          onBufferOverflow = BufferOverflow.DROP_OLDEST // Drop old requests when buffer is full
          )

  // Coroutine scope for prefetching operations, created on first use
  private val prefetchScope by
      lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createPrefetchScope(
            name = PrefetchDefaults.KEY,
            workerCount = PrefetchScopeFactory.getOptimalWorkerCount(PrefetchDefaults.GATE),
        )
      }

  // Active prefetch job
  private var prefetchJob: Job? = null

  // Map to store user IDs and their prefetch URLs (modelId, url)
  private val userPrefetchUrls = mutableMapOf<String, Pair<String, String>>()

  // Flag to track if prefetching has started
  private val prefetchStarted = java.util.concurrent.atomic.AtomicBoolean(false)

  companion object {
    const val NAME = "OCInteractiveAvatarPrefetcher"
  }

  override fun getName(): String = NAME

  /**
   * Start the prefetch job as a singleton coroutine that handles prefetch requests in order
   * received
   */
  private fun startPrefetchJob() {
    // compareAndSet lets only the first caller start the job. The flag is never reset, so the job
    // starts at most once per instance.
    if (prefetchStarted.compareAndSet(false, true)) {
      prefetchJob?.cancel()
      // Create a PrefetchWork with the channel-backed flow
      val prefetchWork = PrefetchWork(requests = prefetchRequests.asRequestFlow())

      // Requests are prefetched one at a time, in the order received. The flow runs on the gate's
      // dispatcher inside the gate's scope.
      prefetchJob =
          prefetchWork
              .onEach { request -> prefetchScope.prefetch(request) }
              .flowOn(dispatcherFor(PrefetchDefaults.GATE))
              .launchIn(scopeFor(PrefetchDefaults.GATE))
    }
  }

  override fun prefetchModel(modelId: String, url: String, promise: Promise) {
    startPrefetchJob()
    // The trySend result is ignored; the promise resolves whether or not the request was queued.
    prefetchRequests.trySend(Pair(modelId, url))
    promise.resolve(null)
  }

  override fun prefetchModelWithUserId(userId: String, promise: Promise) {
    // The map itself is the lock, and every read and write of it takes this lock.
    synchronized(userPrefetchUrls) {
      // An unknown userId queues nothing; the promise still resolves with null.
      userPrefetchUrls[userId]?.let { (modelId, url) ->
        startPrefetchJob()
        prefetchRequests.trySend(Pair(modelId, url))
      }
    }
    promise.resolve(null)
  }

  override fun saveModelUrlForPrefetch(modelId: String, url: String, promise: Promise) {
    promise.resolve(null)
  }

  override fun saveModelUrlForPrefetchWithUserId(
      userId: String,
      modelId: String,
      url: String,
      promise: Promise
  ) {
    // A later save for the same userId replaces the earlier model and URL pair.
    synchronized(userPrefetchUrls) { userPrefetchUrls[userId] = Pair(modelId, url) }
    promise.resolve(null)
  }
}
