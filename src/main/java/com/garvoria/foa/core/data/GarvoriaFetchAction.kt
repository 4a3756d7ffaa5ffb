/*
 * Adapts a caller-supplied repository to the fetch-action interface. createRequestData starts the
 * repository fetch at once and returns a request-data object. The repository's callback forwards
 * the response to that object's single observer. Observer state is guarded by the object's own
 * monitor.
 */
package com.garvoria.foa.core.data

import android.content.Context
import com.dalnera.common.garvoria.fetch.AppDataConfig
import com.dalnera.common.garvoria.fetch.GarvoriaNetworkResponse
import com.dalnera.common.garvoria.fetch.IGarvoriaFetchAction
import com.dalnera.common.garvoria.fetch.RequestData

class GarvoriaFetchAction<T: AppDataConfig>(private val repository: Repository<T>): IGarvoriaFetchAction<T> {
  /**
   * Receives the repository's result; createRequestData supplies a lambda that hands it to the
   * request data.
   */
  fun interface Callback {
    fun onResponse(response: GarvoriaNetworkResponse)
  }

  fun interface Repository<T: AppDataConfig> {
    fun fetch(context: Context, appId: String, params: Map<String, String>, appDataConfig: T, callback: Callback)
  }

  override fun performAction(
    c: Context,
    appId: String,
    params: Map<String, String>,
    appDataConfig: T
  ) {
    TODO("Not yet implemented")
  }

  override fun createRequestData(
    c: Context,
    appId: String,
    params: Map<String, String>,
    appDataConfig: T
  ): RequestData {
    val data = GarvoriaRequestData()
    // A response that arrives before any observer is added is not kept.
    repository.fetch(c, appId, params, appDataConfig) { response -> data.setResponse(response) }

    return data
  }

  /**
   * Holds at most one observer, so a second addObserver replaces the first rather than adding to
   * it.
   */
  private class GarvoriaRequestData(private var observer: RequestData.Observer? = null) : RequestData {

    @Synchronized
    override fun addObserver(observer: RequestData.Observer) {
      this.observer = observer
    }

    @Synchronized
    override fun removeObserver(observer: RequestData.Observer) {
      // Clears only when the given observer equals the current one, so removing an older observer
      // cannot detach a newer one.
      if (this.observer == observer) {
        this.observer = null
      }
    }

    override fun start() {
      TODO("Not yet implemented")
    }

    @Synchronized
    override fun stop() {
      // After stop, later responses are dropped until an observer is added again.
      observer = null
    }

    /** Forwards the response to the current observer, outside of the lock. */
    fun setResponse(response: GarvoriaNetworkResponse) {
      val currentObserver = synchronized(this) { observer }
      currentObserver?.onResponse(response)
    }
  }
}
